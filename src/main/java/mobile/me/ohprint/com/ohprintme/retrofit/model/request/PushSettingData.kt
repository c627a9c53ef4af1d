/*
 * Body of the push setting PUT; fields serialize under their names.
 */
package mobile.me.ohprint.com.ohprintme.retrofit.model.request

data class PushSettingData (
    val otherId: String,
    val osType: String,
    val pushYN: String
)
