/*
 * Body of the POST to /v1/push; fields serialize under their names.
 */
package mobile.me.ohprint.com.ohprintme.retrofit.model.request

data class UserInfoData (
    val appVersion: String,
    val deviceNo: String,
    val osVersion: String,
    val otherId: String,
    val pushYN: String
)
