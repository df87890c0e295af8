package groupedadapter

/** A click on a child of [itemAdapter]; childPosition is -1 for a group header. */
interface OnItemClickListener {
    fun onItemClick(itemAdapter: ItemAdapter?, groupPosition: Int, childPosition: Int)
}
