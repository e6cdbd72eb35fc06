/*
 * Builds a tree of semantics nodes on top of the layout tree. A node's children are the nearest
 * attached layout descendants for which outerCoordinator.has(8) holds. A merging node folds the
 * unmerged properties of its non-merging descendants into one merged configuration. When asked for
 * them, extra fake children carrying the parent's role or first text are added. Fake nodes have no
 * children and resolve their owner through the node that created them.
 */
package unnamed

internal class SemanticsNode(
    internal val descriptor: Layout.Descriptor,
    internal val mergingEnabled: Boolean,
    private val layoutNode: LayoutNode,
    internal val unmergedConfig: SemanticsConfiguration
) {
    /**
     * Fake nodes derive their layout node ids from this value.
     */
    private val id: Int = layoutNode.id
    private var parent: SemanticsNode? = null
    /**
     * Set only by createFakeNode. It makes getChildrenList return nothing and makes getOwner go
     * through the parent.
     */
    private var isFake: Boolean = false

    /**
     * The config is built by running block once on a fresh non-merging, non-blocking
     * configuration, and the descriptor replays the same block. The id is offset: with id 5 it
     * becomes 1_000_000_005 for a role node (extraConfig non-null) and 2_000_000_005 for a text
     * node.
     */
    fun createFakeNode(
        extraConfig: Role?,
        block: SemanticsPropertyReceiver.() -> Unit
    ): SemanticsNode {
        val unmergedConfig = SemanticsConfiguration()
        unmergedConfig.isMerging = false
        unmergedConfig.isBlocking = false
        unmergedConfig.block()
        return SemanticsNode(
            object : Layout.Descriptor(), SemanticsModifier {
                override fun applyTo(receiver: SemanticsConfiguration) {
                    block(receiver)
                }
            },
            false,
            LayoutNode(
                true,
                id + (if (extraConfig != null) 1_000_000_000 else 2_000_000_000)
            ),
            unmergedConfig
        ).apply {
            isFake = true
            parent = this@SemanticsNode
        }
    }

    /**
     * This is a depth-first walk. An attached child passing has(8) becomes a node and its subtree
     * is not entered. Any other attached child is searched through, so qualifying grandchildren
     * are still found. Detached children are skipped with their whole subtree. The size > 0 guard
     * keeps the do-while from reading index 0 of an empty list.
     */
    private fun collectNodes(node: LayoutNode, list: MutableList<SemanticsNode>) {
        val children = node.children
        val size = children.size
        if (size > 0) {
            val authorities = children.content
            var i = 0
            do {
                val child = authorities[i] as LayoutNode
                if (child.isAttached()) {
                    if (child.outerCoordinator.has(8)) {
                        list.add(child.createSemanticsNode(mergingEnabled))
                    } else {
                        collectNodes(child, list)
                    }
                }
                i += 1
            } while (i < size)
        }
    }

    /**
     * A non-fake node searches from the nearest owner node of its layout node, and falls back to
     * its own descriptor.
     */
    fun getOwner(): Owner? {
        if (isFake) {
            return findReplacementNode()?.getOwner()
        }
        return findOwner(
            findNearestOwnerNode(layoutNode = layoutNode)
                ?: descriptor,
            8
        )
    }

    fun getBoundsInRoot(): FloatRect {
        // Only the owner's root is read; the bounds are always empty.
        getOwner()?.root
        return FloatRect.ZERO
    }

    fun getBoundsInWindow(): FloatRect {
        // Only the owner's root is read; the bounds are always empty.
        getOwner()?.root
        return FloatRect.ZERO
    }

    /**
     * A blocking node reports no children unless includeBlocked is set. A merging node reports the
     * flattened set of its nearest merging descendants instead of its direct children. In that
     * case includeFakes is ignored.
     */
    internal fun getChildren(includeBlocked: Boolean, includeFakes: Boolean): List<SemanticsNode> {
        if (!includeBlocked && unmergedConfig.isBlocking) {
            return emptyList()
        }
        if (isMergingNode()) {
            val list = mutableListOf<SemanticsNode>()
            collectMergedNodes(list)
            return list
        }
        return getChildrenList(includeFakes)
    }

    /**
     * A merging node gets a new configuration holding its own flags and properties plus its
     * children's merged values. A non-merging node returns its unmerged configuration object
     * itself, not a copy.
     */
    internal fun getMergedConfig(): SemanticsConfiguration {
        val unmergedConfig = unmergedConfig
        if (isMergingNode()) {
            return SemanticsConfiguration().let {
                it.isMerging = unmergedConfig.isMerging
                it.isBlocking = unmergedConfig.isBlocking
                it.props.putAll(unmergedConfig.props)
                mergeChildrenInto(it)
                it
            }
        }
        return unmergedConfig
    }

    /**
     * A parent set by createFakeNode wins. Otherwise the nearest merging ancestor is used when
     * merging is enabled, or failing that the nearest has(8) ancestor. Each call builds a new
     * node.
     */
    private fun findReplacementNode(): SemanticsNode? {
        this.parent?.let {
            return it
        }
        var node = if (mergingEnabled) {
            findClosestParent(layoutNode) {
                it.semanticsConfiguration?.isMerging == true
            }
        } else {
            null
        }
        if (node == null) {
            node = findClosestParent(layoutNode) { it.outerCoordinator.has(8) }
        }
        return node?.createSemanticsNode(mergingEnabled)
    }

    internal fun isMergingNode(): Boolean = mergingEnabled && unmergedConfig.isMerging

    /**
     * Blocking nodes contribute nothing below them. Merging children are skipped entirely, so
     * their subtrees keep their own properties. For each key, key.merge combines the value already
     * gathered with the child's value, and a null result leaves the stored value unchanged.
     */
    private fun mergeChildrenInto(config: SemanticsConfiguration) {
        if (!unmergedConfig.isBlocking) {
            val children = getChildrenList(
                false
            )
            val size = children.size
            for (i in 0 until size) {
                val node = children[i]
                if (!node.isMergingNode()) {
                    for ((key, value) in node.unmergedConfig.props) {
                        @Suppress("UNCHECKED_CAST")
                        key as SemanticsPropertyKey<Any?>
                        val merged = key.merge(config.props[key], value)
                        if (merged != null) {
                            config.props[key] = merged
                        }
                    }
                    node.mergeChildrenInto(config)
                }
            }
        }
    }

    /**
     * Fakes are added only when there is at least one real child. Example: a merging node with a
     * Role, Text ["A","B"] and two real children gives [text fake "A", child1, child2, role fake].
     */
    private fun getChildrenList(includeFakes: Boolean): List<SemanticsNode> {
        if (isFake) {
            return emptyList()
        }
        val list = mutableListOf<SemanticsNode>()
        collectNodes(
            node = layoutNode,
            list = list
        )
        return if (includeFakes) {
            val config = unmergedConfig
            val role = config.getOrNull(SemanticsProperties.Role)
            if (role != null && config.isMerging && list.isNotEmpty()) {
                list.add(
                    createFakeNode(
                        role,
                        RoleBlock(role, 3)
                    )
                )
            }
            if (config.props.containsKey(SemanticsProperties.Text) && list.isNotEmpty()) {
                val text = if (config.isMerging) {
                    config.getOrNull(SemanticsProperties.Text)?.firstOrNull()
                } else {
                    null
                }
                text?.let {
                    list.add(
                        index = 0,
                        element =
                            createFakeNode(
                                null,
                                TextBlock(
                                    it,
                                    1
                                )
                            )
                    )
                }
            }
            list
        } else {
            list
        }
    }

    /**
     * This collects merging descendants without entering them. It descends only through
     * non-merging, non-blocking nodes.
     */
    private fun collectMergedNodes(list: MutableList<SemanticsNode>) {
        val children = getChildrenList(
            false
        )
        val size = children.size
        for (i in 0 until size) {
            val node = children[i]
            if (node.isMergingNode()) {
                list.add(node)
            } else if (!node.unmergedConfig.isBlocking) {
                node.collectMergedNodes(list)
            }
        }
    }
}
