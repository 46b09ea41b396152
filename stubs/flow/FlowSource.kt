// Stand-in for kotlinx.coroutines' FlowCollector under the name flow.FlowSource (TypedHolder's downstream collector): the real type.
package flow

typealias FlowSource = kotlinx.coroutines.flow.FlowCollector<Any?>
