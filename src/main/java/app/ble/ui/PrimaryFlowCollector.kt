package app.ble.ui

/**
 * Collects the primary flow of the owner's shared source; the collection never completes.
 * Does nothing when the source or its flow is missing.
 * 收集所有者共享源的主数据流；该收集永不结束。
 * 若共享源或其数据流不存在，则不执行任何操作。
 */
class PrimaryFlowCollector(private val owner: NostrClient2) {
    suspend fun run() {
        val shared = owner.sharedFlow
        // Tag 0 here versus 1 in SecondaryFlowCollector is the only difference between the two.
        shared?.primaryFlow?.collect(FlowValueCollector(owner, 0))
    }
}
