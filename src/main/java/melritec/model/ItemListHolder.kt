package melritec.model

/**
 * The time argument is passed straight through to DfuPreparer's constructor.
 */
class ItemListHolder(time: Long, val items: ArrayList<Any>) : DfuPreparer(time)
