/*
 * Manufacturers recognized by isManufacturer, each carrying the upper-case name searched for in
 * Build fields.
 */
package obdavex.android.os

enum class Manufacturer(val brandName: String) {
    XIAOMI("XIAOMI"),
    MEIZU("MEIZU"),
    HUAWEI("HUAWEI")
}
