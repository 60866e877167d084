package com.evlavo.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree item holding a value, its children and a link to its parent. active means expanded,
 * toBeAdd means listed by the adapter, selectedUi means drawn as the selected row.
 */
public class TreeNode<T> {

    private T value;
    private TreeNode<T> parent;
    private List<TreeNode<T>> children = new ArrayList<>();

    private boolean active;
    private boolean toBeAdd;
    private boolean selectedUi;

    public TreeNode(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public TreeNode<T> getParent() {
        return parent;
    }

    public List<TreeNode<T>> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public void addChild(TreeNode<T> child) {
        child.parent = this;
        children.add(child);
    }

    /**
     * Depth below the root: 0 for the root, 1 for its children, and so on.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isToBeAdd() {
        return toBeAdd;
    }

    public void setToBeAdd(boolean toBeAdd) {
        this.toBeAdd = toBeAdd;
    }

    public boolean isSelectedUi() {
        return selectedUi;
    }

    public void setSelectedUi(boolean selectedUi) {
        this.selectedUi = selectedUi;
    }
}
