/*
 * Flattens a tree of TreeNode objects into a pre-order list of the nodes whose toBeAdd flag is
 * set. It can also set that flag on a node's direct children, and can climb parent links to find
 * the root.
 */
package com.evlavo.tree;

import java.util.ArrayList;
import java.util.List;

public class TreeNodeHelper {

    public static <T> List<TreeNode<T>> depthFirstSearchExpandAll(
            TreeNode<T> root) {
        List<TreeNode<T>> list = new ArrayList<TreeNode<T>>();
        return depthFirstSearchExpandAll(list, root);
    }

    private static <T> List<TreeNode<T>> depthFirstSearchExpandAll(
            List<TreeNode<T>> list, TreeNode<T> node) {


        // The given node is listed only if it is already flagged. Each direct child is flagged
        // just before recursing, so every child appears, but deeper levels go through
        // depthFirstSearch and appear only if they were flagged before.
        if (node.isToBeAdd()) {
            list.add( node);
        }

        if (node.getChildren() != null) {
            for (TreeNode<T> n : node.getChildren()) {
                n.setToBeAdd(true);
                depthFirstSearch(list, n);
            }
        }

        return list;
    }

    public static <T> List<TreeNode<T>> depthFirstSearch(TreeNode<T> root) {
        List<TreeNode<T>> list = new ArrayList<TreeNode<T>>();
        return depthFirstSearch(list, root);
    }

    private static <T> List<TreeNode<T>> depthFirstSearch(
            List<TreeNode<T>> list, TreeNode<T> node) {

        // Pre-order: a node comes before its children. An unflagged node is left out, but its
        // subtree is still walked, so flagged descendants below it are still listed.
        if (node.isToBeAdd()) {
            list.add(node);
        }

        if (node.getChildren() != null) {
            for (TreeNode<T> n : node.getChildren()) {
                depthFirstSearch(list, n);
            }
        }

        return list;
    }

    /**
     * Only the direct children are changed, not deeper levels; a null node or null child list does
     * nothing.
     */
    public static <T> void nodeChildsBeAdd(TreeNode<T> node, boolean toBeAdd) {

        if (node != null) {
            if (node.getChildren() != null) {
                for (TreeNode<T> n : node.getChildren()) {
                    n.setToBeAdd(toBeAdd);
                }
            }
        }
    }

    public static <T> TreeNode<T> getRoot(TreeNode<T> node) {

        // Returns the first node whose parent is null; a null argument throws on the first
        // getParent call.
        while (true) {

            if (node.getParent() == null) {
                return node;
            } else {
                node = node.getParent();
            }
        }

    }
}
