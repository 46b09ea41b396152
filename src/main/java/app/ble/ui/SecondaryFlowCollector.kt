package app.ble.ui

/**
 * Collects the secondary flow of the owner's shared source; the collection never completes.
 * Does nothing when the source or its flow is missing.
 * 收集所有者共享源的次数据流；该收集永不结束。
 * 若共享源或其数据流不存在，则不执行任何操作。
 */
class SecondaryFlowCollector(private val owner: NostrClient2) {
    suspend fun run() {
        val shared = owner.sharedFlow
        // Same as PrimaryFlowCollector except for the secondary flow and the tag 1.
        shared?.secondaryFlow?.collect(FlowValueCollector(owner, 1))
    }
}
