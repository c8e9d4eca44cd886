/*
 * Checks that a response model round-trips without losing data. validate parses the body into the
 * target type, serializes it back, and walks both results as org.json trees while building a path
 * string. Each mismatch goes to reportDifference or reportMessage. These drop it if the path is
 * ignored and otherwise log a warning. Nothing is thrown to the caller.
 */
package com.obdavex.core.components.network.providers

import com.obdavex.core.components.network.JsonConverter
import com.obdavex.services.common.limits.model.LimitsApiModel
import com.obdavex.services.countries.api.model.CountryApiModel
import com.obdavex.services.notifications.api.model.NotificationsResponseApiModel
import com.obdavex.services.profile.api.model.CompleteProfileApiModel
import com.obdavex.services.ticker.api.model.RatesApiModel
import com.obdavex.utils.AppLogger
import app.util.getLogTag
import java.lang.reflect.Type
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

// Re-serializes the parsed model and logs every value that differs from the original JSON.
internal class JsonMappingValidator(private val jsonConverter: JsonConverter) : MappingValidator {

    /**
     * The type's simple name starts the path, giving paths like RatesApiModel{rates[0]{expire_at,
     * which is the form the ignored patterns match. A parse, serialization or class lookup failure
     * is logged as a single warning.
     */
    override fun validate(original: String, valueType: Type) {
        try {
            val serialized = jsonConverter.toJson(jsonConverter.readValue(original, valueType))
            val serializedJson = parseJson(serialized)
            val originalJson = parseJson(original)
            compareNodes(valueType.toSimpleTypeName(), originalJson, serializedJson)
        } catch (e: Throwable) {
            AppLogger.warnWithException(getLogTag(), "failed to validate mapping", e)
        }
    }

    /**
     * Chooses the parser only by the first character: text starting with [ becomes an array and
     * anything else an object. A JSONException from either parser is caught in validate.
     */
    private fun parseJson(json: String): Any = if (json.startsWith("["))
        JSONArray(json)
    else
        JSONObject(json)

    private fun compareValues(path: String, original: Any?, mapped: Any?) {
        if (original != mapped) {
            reportDifference(path, original, mapped)
        }
    }

    private fun compareStrings(path: String, original: Any?, mapped: Any?) {
        if (original != mapped) {
            // Strings that differ only in case, such as BTC and btc, are accepted. Other values
            // must be equal by equals, so numbers boxed as different classes are reported.
            if (original is String && mapped is String) {
                if (original.equals(mapped, ignoreCase = true)) return
            }
            reportDifference(path, original, mapped)
        }
    }

    private fun compareNodes(path: String, original: Any?, mapped: Any?) {
        // Values absent from the original are skipped, so only data present in the response is
        // checked. opt gives null only for a missing key or index, while JSON null arrives as
        // JSONObject.NULL.
        if (original == null) {
            return
        }
        // A value the re-serialized model lacks is reported with mapped shown as null.
        if (mapped == null) {
            reportDifference(path, original, null)
            return
        }
        if (original is JSONArray && mapped is JSONArray) {
            // Containers recurse with an opening marker added: an object field becomes path{key
            // and an array item path[i], for example X{items[2]{user_id.
            compareArrays("$path[", original, mapped)
        } else if (original is JSONObject && mapped is JSONObject) {
            compareObjects("$path{", original, mapped)
        } else if (original == JSONObject.NULL && mapped == JSONObject.NULL) {
            compareValues(path, original, mapped)
        } else {
            // Every other pair goes to compareStrings, including pairs of different kinds, such as
            // an object against a string.
            compareStrings(path, original, mapped)
        }
    }

    private fun compareArrays(path: String, original: JSONArray, mapped: JSONArray) {
        // A length mismatch is logged once under the path ending in [. After that only the common
        // prefix is compared. For example, lengths 5 and 3 compare indexes 0 to 2 only.
        if (original.length() != mapped.length()) {
            reportMessage(path, "size mismatch: original = ${original.length()}, result = ${mapped.length()}")
        }
        val minLength = Math.min(original.length(), mapped.length())
        for (i in 0 until minLength) {
            compareNodes("$path$i]", original.opt(i), mapped.opt(i))
        }
    }

    private fun compareObjects(path: String, original: JSONObject, mapped: JSONObject) {
        // Only the original's keys are walked, so fields the serializer adds are never reported.
        for (key in original.keys()) {
            compareNodes("$path$key", original.opt(key), mapped.opt(key))
        }
    }

    private fun reportMessage(path: String, message: String) {
        if (path.isIgnored()) {
            return
        }
        AppLogger.warn(getLogTag(), "mapping difference, $path, $message")
    }

    private fun reportDifference(path: String, original: Any?, mapped: Any?) {
        if (path.isIgnored()) {
            return
        }
        AppLogger.warn(getLogTag(), "mapping difference, $path, original: $original, mapped: $mapped")
    }

    /**
     * The whole path must match, not just its start, so a pattern hides only that exact node and
     * not differences deeper below it.
     */
    private fun String.isIgnored() = ignoredPatterns.any { it.matcher(this).matches() }

    private companion object {

        /**
         * Matches a dotted Java name such as java.util.List, so each qualified class name in a
         * type's text is found as one token.
         */
        val identifierPattern: Pattern = Pattern.compile(
                "\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*" +
                        "(\\.\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)*")

        // Paths whose differences are expected and not reported.
        val ignoredPatterns: List<Pattern> = listOf(
                Pattern.compile("${NotificationsResponseApiModel::class.java.simpleName}\\{items\\[\\d+\\]\\{debit_account\\{transactions_count"),
                Pattern.compile("${NotificationsResponseApiModel::class.java.simpleName}\\{items\\[\\d+\\]\\{credit_account\\{transactions_count"),
                Pattern.compile("${NotificationsResponseApiModel::class.java.simpleName}\\{items\\[\\d+\\]\\{account\\{transactions_count"),
                Pattern.compile("${NotificationsResponseApiModel::class.java.simpleName}\\{items\\[\\d+\\]\\{user_id"),
                Pattern.compile("${NotificationsResponseApiModel::class.java.simpleName}\\{items\\[\\d+\\]\\{debit_transaction\\{external_id"),
                Pattern.compile("${NotificationsResponseApiModel::class.java.simpleName}\\{items\\[\\d+\\]\\{credit_transaction\\{external_id"),
                Pattern.compile("${NotificationsResponseApiModel::class.java.simpleName}\\{items\\[\\d+\\]\\{debit_transaction\\{account_id"),
                Pattern.compile("${NotificationsResponseApiModel::class.java.simpleName}\\{items\\[\\d+\\]\\{debit_transaction\\{internal_account_id"),
                Pattern.compile("${NotificationsResponseApiModel::class.java.simpleName}\\{items\\[\\d+\\]\\{credit_transaction\\{account_id"),
                Pattern.compile("${NotificationsResponseApiModel::class.java.simpleName}\\{items\\[\\d+\\]\\{credit_transaction\\{internal_account_id"),
                Pattern.compile("${NotificationsResponseApiModel::class.java.simpleName}\\{items\\[\\d+\\]\\{debit_transaction\\{transaction_type"),
                Pattern.compile("${NotificationsResponseApiModel::class.java.simpleName}\\{items\\[\\d+\\]\\{credit_transaction\\{transaction_type"),
                Pattern.compile("${NotificationsResponseApiModel::class.java.simpleName}\\{items\\[\\d+\\]\\{payment_system"),
                Pattern.compile("${CompleteProfileApiModel::class.java.simpleName}\\{accounts"),
                Pattern.compile("${CompleteProfileApiModel::class.java.simpleName}\\{withdraw_addresses"),
                Pattern.compile("${CompleteProfileApiModel::class.java.simpleName}\\{notifications_count"),
                Pattern.compile("${CompleteProfileApiModel::class.java.simpleName}\\{affiliate_code"),
                Pattern.compile("${RatesApiModel::class.java.simpleName}\\{rates\\[\\d+\\]\\{expire_at"),
                Pattern.compile("${LimitsApiModel::class.java.simpleName}\\{account_id"),
                Pattern.compile("${LimitsApiModel::class.java.simpleName}\\{debit_credit"),
                Pattern.compile("${LimitsApiModel::class.java.simpleName}\\{currency"),
                Pattern.compile("${LimitsApiModel::class.java.simpleName}\\{daily_limit_usage"),
                Pattern.compile("${LimitsApiModel::class.java.simpleName}\\{monthly_limit_usage"),
                Pattern.compile("${LimitsApiModel::class.java.simpleName}\\{all_time_limit_usage"),
                Pattern.compile("${LimitsApiModel::class.java.simpleName}\\{daily_operations_limit_usage"),
                Pattern.compile("${LimitsApiModel::class.java.simpleName}\\{monthly_operations_limit_usage"),
                Pattern.compile("List<${CountryApiModel::class.java.simpleName}>\\[\\d+\\]\\{name")
        )

        // Replaces every fully qualified class name in the type's description with its simple name.
        private fun Type.toSimpleTypeName(): String {
            // A plain class prints as "class p.Foo", so that prefix is removed first. A generic
            // type such as java.util.List<p.CountryApiModel> becomes List<CountryApiModel>.
            val matcher = identifierPattern.matcher(toString().replace("class ", ""))
            val sb = StringBuffer()
            while (matcher.find()) {
                // Each token is loaded with Class.forName. A token that is not a loadable class
                // throws, and validate logs the error.
                matcher.appendReplacement(sb, Class.forName(matcher.group()).simpleName)
            }
            matcher.appendTail(sb)
            return sb.toString()
        }
    }
}
