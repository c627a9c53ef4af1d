/*
 * Body of the push logout PUT; fields serialize under their names.
 */
package mobile.me.ohprint.com.ohprintme.retrofit.model.request

data class PushLogOutData (
    val deviceNo: String,
    val otherId: String
)
