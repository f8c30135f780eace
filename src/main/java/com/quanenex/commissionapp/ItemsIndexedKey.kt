package com.quanenex.commissionapp

/**
 * Key generator สำหรับ itemsIndexed
 * เรียก key ด้วย index และ item ที่ตำแหน่งนั้น
 */
class ItemsIndexedKey(
    private val key: (index:Int, item:Any)-> Any,
    private val items: List<Any>
): (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index is outside items; otherwise key receives the
     * element at that index.
     */
    override fun invoke(index:Int) = key(index, items[index])
}
