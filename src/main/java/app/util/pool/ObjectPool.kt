/*
 * A fixed-capacity stack of reusable objects: acquire takes from the top and release pushes onto
 * it.
 */
package app.util.pool

open class ObjectPool<T : Any> {
    /**
     * Slots 0 until size hold pooled objects; every slot at size or above is null.
     */
    private val items: Array<Any?>
    var size = 0
        private set

    /**
     * Create a [ObjectPool] with a fixed amount [maxSize] of pooled elements.
     */
    constructor(maxSize: Int) {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxSize)
    }

    /**
     * Create a [ObjectPool] with a [SIMPLE_POOL_MAX_SIZE] amount of pooled elements.
     */
    constructor() : this(SIMPLE_POOL_MAX_SIZE)

    @Suppress("UNCHECKED_CAST")
    fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex: Int = size - 1
            // Last in, first out: with size 3, this returns items[2] and leaves size at 2.
            val instance = items[lastPooledIndex] as T
            items[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    fun release(instance: T) {
        // When the pool is full, the instance is dropped silently.
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    fun releaseUnique(instance: T): Boolean {
        // The scan compares by identity, so an equal but distinct object is still accepted; each
        // call costs one pass over size entries.
        for (i in 0 until size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    companion object {
        private const val SIMPLE_POOL_MAX_SIZE = 256
    }
}
