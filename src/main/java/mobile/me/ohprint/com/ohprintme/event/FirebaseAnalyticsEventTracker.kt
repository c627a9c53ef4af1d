/*
 * Forwards app analytics, given as JSON object strings, to FirebaseAnalytics. log turns an event's
 * parameters into a Bundle, recursing into nested objects and arrays of objects. setUserProperty
 * sends each key as a user property, except that the key uid goes to setUserId. Parsing and
 * conversion errors are caught and only logged through Dlog, so a bad call drops the event or
 * skips the properties instead of throwing to the caller. The nested DevelopVersion holds Firebase
 * naming and length rules, and its checks only inspect input while its develop flag is true;
 * DoubleSerializer prints whole-number doubles as ints for Gson.
 */
package mobile.me.ohprint.com.ohprintme.event

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import javax.inject.Inject
import mobile.me.ohprint.com.ohprintme.util.Dlog
import org.json.JSONArray
import org.json.JSONObject

/**
 * Receives the FirebaseAnalytics instance through injection, and each new instance starts its own
 * fetch of the app instance id.
 */
class FirebaseAnalyticsEventTracker @Inject constructor(private val analytics: FirebaseAnalytics): FaEventTracker {
    /**
     * One DevelopVersion per tracker; setUserProperty calls its checks for each property, and
     * isValidEvent combines two of them.
     */
    private val developVersion = DevelopVersion()

    init {
        // member_cid는 항상 설정해 줍니다.
        analytics.appInstanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                analytics.setUserProperty("member_cid", task.result)
                Dlog.d("getAppInstanceId() success >> member_cid:"+task.result)
            } else {
                Dlog.e("getAppInstanceId() fail")
            }
        }

        Dlog.d("new Instance()")
    }

    override fun setUserProperty(jsonParams: String) {
        try {
            // Text that is not a JSON object throws here, and the catch below only logs it, so no
            // property is set.
            val json = JSONObject(jsonParams)
            val it = json.keys()
            while (it.hasNext()) {
                val key = it.next()
                val value = json.get(key)

                // 개발 버전에서는 유저 속성명에 대한 검증 과정이 있습니다.
                developVersion.checkNamingRule(key, DevelopVersion.MAX_LENGTH_USER_PROPERTY_NAME)
                // The Boolean results of both checks are not read, so they can only add log lines
                // and never keep the property from being sent.
                developVersion.checkValueMaxLength(value, DevelopVersion.MAX_LENGTH_USER_PROPERTY_VALUE)

                // Every value goes through toString, so the number 5 is sent as "5" and a nested
                // object as its JSON text.
                if(key == "uid") {
                    analytics.setUserId(value.toString())
                } else {
                    analytics.setUserProperty(key, value.toString())
                }

            }
        } catch (e: Exception) {
            Dlog.e(e)
        }

    }

    override fun log(name: String, jsonParams: String) {
        // TextUtils.isEmpty is true for an empty string as well as null, so an empty jsonParams
        // stops here even though bundleFromJson would accept it.
        if (TextUtils.isEmpty(name)) {
            Dlog.e("name is null or empty")
            return
        }

        if (TextUtils.isEmpty(jsonParams)) {
            Dlog.e("jsonParams is null or empty")
            return
        }

        sendEvent(name, jsonParams)

    }


    private fun sendEvent(name: String, jsonParams: String) {
        // A malformed jsonParams makes bundleFromJson throw JSONException; the event is dropped
        // and the error only logged, as in setUserProperty.
        try {
            analytics.logEvent(name, bundleFromJson(jsonParams))
        } catch (e: Exception) {
            Dlog.e(e)
        }
    }


    /**
     * True only if the name passes checkNamingRule with a limit of 40 and every parameter passes
     * checkEventParams; the && skips the parameter scan once the name fails.
     */
    private fun isValidEvent(name: String, jsonParams: String): Boolean {
        return developVersion.checkNamingRule(name, DevelopVersion.MAX_LENGTH_EVENT_NAME) &&
                developVersion.checkEventParams(name, jsonParams)
    }


    /**
     * Chooses a put method from the runtime type org.json returns for each top-level value, so
     * {"id":7,"ok":true,"p":1.5} gives putInt, putBoolean and putDouble.
     */
    private fun bundleFromJson(json: String): Bundle {
        val bundle = Bundle()

        // An empty string yields an empty Bundle; other text that is not a JSON object makes
        // JSONObject throw, and the exception reaches the caller.
        if (!TextUtils.isEmpty(json)) {
            val jobj = JSONObject(json)


            val it = jobj.keys()
            while (it.hasNext()) {
                val key = it.next()
                val value = jobj.get(key)

                // A type not listed, such as JSONObject.NULL, falls to the else branch, which
                // stores the class simple name of the value as a String instead of the value
                // itself.
                when (value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is JSONObject -> {
                        // The nested object is turned back into text and parsed again by the
                        // recursive call, so each level of nesting becomes a child Bundle under
                        // its key.
                        val nestedBundle = bundleFromJson(value.toString())
                        bundle.putBundle(key, nestedBundle)
                    }
                    is JSONArray -> {

                        bundle.putParcelableArray(key, convertJSONArrayToBundleArray(value))
                    }
                    else -> bundle.putString(key, value.javaClass.simpleName)
                }


            }
        }

        return bundle
    }


    /**
     * Each element must be a JSON object, because getJSONObject throws JSONException for a number
     * or string element, and that drops the whole event in sendEvent; [{"a":1},{"b":"x"}] gives
     * two Bundles in the same order.
     */
    private fun convertJSONArrayToBundleArray(jsonArray: JSONArray): Array<Bundle> {
        val arrayList = ArrayList<Bundle>()
        for (i in 0 until jsonArray.length()) {
            val jobj = jsonArray.getJSONObject(i)

            arrayList.add(bundleFromJson(jobj.toString()))
        }
        return arrayList.toTypedArray()
    }


    /**
     * Checks names and JSON parameter strings against Firebase limits and reports each failure
     * through writeErrorLog.
     */
    class DevelopVersion {
        private var context: Context? = null

        /**
         * 개발 버전과 실제 버전을 구분 할때 사용 합니다. true일 경우 개발버전으로 정의 합니다.
         */
        private var isDevelopVersion = false

        /**
         * Pretty-printing Gson used by convertPrettyJson, with DoubleSerializer registered under
         * the Map<String, Any> type.
         */
        private val gson = GsonBuilder()
            .registerTypeAdapter(object : TypeToken<Map<String, Any>>() {

            }.type, DoubleSerializer())
            .setPrettyPrinting().create()

        /**
         * Names of the non-private static final String fields of FirebaseAnalytics.Param, read by
         * reflection once per DevelopVersion; checkItemParams accepts only item keys found in this
         * list.
         */
        private val googleEventParamNameSet = getClassStaticStringValueList(FirebaseAnalytics.Param::class.java)
        /**
         * checkItemParams requires these item keys to be whole numbers (Int or Long), while keys
         * in the next set may be any Int, Long, Float or Double.
         */
        private val itemLongParamSet = setOf(FirebaseAnalytics.Param.QUANTITY, FirebaseAnalytics.Param.INDEX)
        private val itemDoubleParamSet = setOf(FirebaseAnalytics.Param.PRICE, FirebaseAnalytics.Param.DISCOUNT)

        /**
         * 클래스내의 정적인 상수값을 가져옵니다.
         */
        private fun getClassStaticStringValueList(cls: Class<*>): List<String> {
            val list = ArrayList<String>()
            try {
                // declaredFields covers only fields declared on cls itself, not inherited ones.
                val fields = cls.declaredFields

                for (f in fields) {

                    if (f.type == String::class.java) {
                        val modifiers = f.modifiers
                        val isPublicOrProtected = !Modifier.isPrivate(modifiers)
                        val isStatic = Modifier.isStatic(modifiers)
                        val isFinal = Modifier.isFinal(modifiers)

                        // Skips instance, private and non-final fields; package-private fields
                        // pass, because only private is excluded.
                        if (!isPublicOrProtected || !isStatic || !isFinal) {
                            continue
                        }

                        // For a static field, get ignores its argument, so passing cls works; any
                        // exception ends the loop, and the names collected so far are returned.
                        val obj = f.get(cls)

                        list.add(obj as String)

                    }
                }
            } catch (e: Exception) {
                Dlog.e(e)
            }

            return list
        }

        /**
         * The context is kept only while the develop flag is true; otherwise the call does
         * nothing.
         */
        fun setContext(context: Context) {
            if (isDevelopVersion) {
                this.context = context
            }
        }

        /**
         * Parses a JSON object into a Map and writes it back with indentation; text that is not a
         * JSON object is logged and yields an empty string.
         */
        fun convertPrettyJson(jsonString: String): String {
            try {
                val map = gson.fromJson<Map<String, Any>>(jsonString, object : TypeToken<Map<String, Any>>() {

                }.type)
                return gson.toJson(map, Map::class.java)
            } catch (e: Exception) {
                Dlog.e(e)
            }

            return ""
        }

        /**
         * Single outlet for rule violations found by the check methods, written to Dlog at error
         * level.
         */
        private fun writeErrorLog(msg: String) {
            Dlog.e(msg)
        }

        /**
         * 네이밍 룰에 어긋 나는지 검사 합니다.
         *
         * @param name event name, event param, user property name, user property value
         * @return true 통과, false 불통과
         */
        fun checkNamingRule(name: String, maxLength: Int): Boolean {
            // Outside develop mode every name passes. The regex must match the whole name, so it
            // must start with an ASCII letter followed only by letters, digits or underscores:
            // "2nd_view" and "my-event" fail, "ga_click" fails for its reserved prefix, and a
            // 41-character name fails against a limit of 40.
            if (isDevelopVersion) {
                if (!name.matches(REGEX_NAMING_RULE.toRegex()) || name.startsWith("firebase_") 
                    || name.startsWith("google_") || name.startsWith("ga_")) {
                    writeErrorLog("invalid name:$name")
                    return false
                }


                if (name.length > maxLength) {
                    writeErrorLog("name is too long:$name")
                    return false
                }

            }
            return true
        }

        /**
         * 입력값이 설정 길이 보다 큰 경우 미통과
         *
         * @return true 통과, false 불통과
         */
        fun checkValueMaxLength(value: Any, maxLength: Int): Boolean {
            if (isDevelopVersion) {

                // Only String values are measured, so a 150-character string fails against 100,
                // but the number 12345678901 and nested JSON always pass.
                if (value is String) {
                    if (value.length > maxLength) {
                        writeErrorLog("value is too long:$value")
                        return false
                    }
                }

            }

            return true
        }

        /**
         * @param name event name
         * @param jsonParams json string
         *
         * @return true 통과, false 미통과
         */
        fun checkEventParams(name: String, jsonParams: String): Boolean {
            // Checks each top-level key and value and stops at the first failure; a parse error,
            // such as a non-object element in an items array, is logged and returns false.
            if (isDevelopVersion) {
                try {
                    val json = JSONObject(jsonParams)

                    val it = json.keys()
                    while (it.hasNext()) {
                        val key = it.next()
                        val value = json.get(key)

                        if (!checkNamingRule(key, MAX_LENGTH_EVENT_PARAM_NAME)) return false

                        if (!checkValueMaxLength(value, MAX_LENGTH_EVENT_PARAM_VALUE)) return false

                        // item params 검사
                        if (key == "items") {
                            // An items value that is a single object, or an array of objects, has
                            // each object checked by checkItemParams; an items value of any other
                            // type gets no further check.
                            if (value is JSONObject) {
                                if (!checkItemParams(name, value)) return false
                            } else if (value is JSONArray) {


                                for (i in 0 until value.length()) {
                                    val jsonObject = value.getJSONObject(i)

                                    if (!checkItemParams(name, jsonObject)) return false
                                }

                            }
                        }
                    }


                } catch (e: Exception) {
                    // A non-null message is first passed to writeErrorLog, then printed by Dlog.e
                    // with the prefix; a null message prints as "Exception:null".
                    Dlog.e("Exception:" + e.message?.also {
                        writeErrorLog(it)
                    })
                    return false
                }

            }
            return true
        }


        /**
         * Applies the event-parameter name and length rules to one item object, then requires a
         * known Firebase parameter name and, for some keys, a numeric type.
         */
        private fun checkItemParams(name: String, obj: JSONObject): Boolean {
            if (isDevelopVersion) {
                try {
                    val it = obj.keys()
                    while (it.hasNext()) {
                        val key = it.next()
                        val value = obj.get(key)

                        if (!checkNamingRule(key, MAX_LENGTH_EVENT_PARAM_NAME)) return false

                        if (!checkValueMaxLength(value, MAX_LENGTH_EVENT_PARAM_VALUE)) return false

                        // 구글이 정해 놓은 아이템 파라메터가 아니면 실패를 리턴 합니다. custom 불가능
                        if (!googleEventParamNameSet.contains(key)) {
                            writeErrorLog("$name [item] not allow custom:$key")
                            return false
                        }

                        // 구글이 정해 놓은 타입과 맞지 않으면 실패를 리턴 합니다.

                        if (itemLongParamSet.contains(key)) {
                            // {"quantity":2.5} fails here, because org.json parses 2.5 as a
                            // Double.
                            if (!(value is Int || value is Long))
                            {

                                writeErrorLog("$name [item] type error:$key")
                                return false
                            }
                        } else if (itemDoubleParamSet.contains(key)) {
                            // {"price":10} passes as an Int, while the string "10" fails.
                            if (!(value is Int || value is Long ||
                                        value is Float || value is Double)
                            ) {
                                writeErrorLog("$name [item] type error:$key")
                                return false
                            }
                        }
                    }

                } catch (e: Exception) {
                    Dlog.e("Exception:" + e.message?.also {
                        writeErrorLog(it)
                    })
                    return false
                }

            }
            return true
        }


        companion object {
            /**
             * 네이밍 규칙을 분석할 정규식
             */
            const val REGEX_NAMING_RULE = "^[a-zA-Z][\\w]*"


            /**
             * Limit on event name length, used by isValidEvent.
             */
            const val MAX_LENGTH_EVENT_NAME = 40

            /**
             * 이벤트 파라메터명의 최대 길이
             */
            const val MAX_LENGTH_EVENT_PARAM_NAME = 40

            /**
             * 이벤트 파라메터 값의 최대 길이
             */
            const val MAX_LENGTH_EVENT_PARAM_VALUE = 100

            /**
             * 유저 속성명의 최대 길이
             */
            const val MAX_LENGTH_USER_PROPERTY_NAME = 24

            /**
             * 유저 속성값의 최대 길이
             */
            const val MAX_LENGTH_USER_PROPERTY_VALUE = 36

            /**
             * 에러 이벤트 발생 시 토스트 표시 여부
             */
            const val IS_SHOW_TOAST_ERR_EVENT = false
        }


    }

    /**
     * Writes a whole-number Double as a JSON int and any other value as a JSON double.
     */
    class DoubleSerializer : JsonSerializer<Double> {
        /**
         * 정수로 떨어지면 int로 변환 해서 출력 합니다.
         */
        override fun serialize(src: Double?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {

            // A null input is treated as 0.0, so it is written as 0.
            val value: Double = src ?: 0.0

            // Rounded away from zero, so a negative fraction is kept too.
            val ceil = if (value < 0) kotlin.math.floor(value) else kotlin.math.ceil(value)


            // toInt truncates toward zero and clamps to the Int range, so the two values match
            // only for whole numbers that fit in an Int. 3.0 gives 3 and 3 and is written as 3,
            // 2.5 gives 3 against 2 and stays 2.5, and 1e10 clamps to 2147483647 and stays a
            // double.
            val i = value.toInt()

            return if (ceil == i.toDouble()) {
                // keep an int
                JsonPrimitive(i)
            } else {
                // keep a double
                JsonPrimitive(value)
            }
        }
    }    
}
