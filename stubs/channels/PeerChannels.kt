// Stand-in for kotlinx.coroutines' actor under the name channels.PeerChannels (TaggedWrapper, one actor per peer): the real actor.
package channels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

object PeerChannels {
    @OptIn(ObsoleteCoroutinesApi::class)
    @JvmStatic
    fun <E> actorOf(scope: CoroutineScope, block: suspend ActorScope<E>.() -> Unit): SendChannel<E> = scope.actor(block = block)
}
