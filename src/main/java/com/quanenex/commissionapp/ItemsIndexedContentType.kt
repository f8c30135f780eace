package com.quanenex.commissionapp

// contentType ของ itemsIndexed: อ่าน item แล้วคืน null (ไม่แยกชนิด)
class ItemsIndexedContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke( index: Int ): Any? {
        // This read still throws for an out-of-range index, even though null is always returned.
        items[index]
        return null
    }
}
