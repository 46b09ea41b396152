// Stand-in for a binary heap under the name heap.BinaryHeap (kind 19 of TypedHolder, not identified): a PriorityQueue
// with the given capacity.
package heap;

public final class BinaryHeap extends java.util.PriorityQueue<Object> {
    public BinaryHeap(int capacity) {
        super(capacity);
    }
}
