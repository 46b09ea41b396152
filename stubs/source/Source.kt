// Stand-in for kotlinx.coroutines' Flow under the name source.Source (TypedHolder's upstream flow): the real type.
package source

typealias Source = kotlinx.coroutines.flow.Flow<Any?>
