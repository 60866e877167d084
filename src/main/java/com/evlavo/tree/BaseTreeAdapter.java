package com.evlavo.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * mData holds only the visible nodes, in depth-first display order, and adapter positions are
 * indexes into it. Every insert or remove must keep that order and be reported with a notify call
 * over the same range.
 */
public abstract class BaseTreeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public class TreeViewHolder extends RecyclerView.ViewHolder {

		TreeNode<T> node;
		int position;

		BaseTreeAdapter<T> adapter;
		/**
		 * Instance of ViewHolder for a tree item
		 * 
		 * @param itemView
		 *            Item View
		 * @param adapter
		 *            BaseTreeAdapter
		 */
		TreeViewHolder(View itemView, BaseTreeAdapter<T> adapter) {
			super(itemView);

			this.adapter = adapter;
		}

		/**
		 * This Method will bind data with created VH
		 *
		 * @param node
		 *            raw data
		 */
		void bindVhData(TreeNode<T> node, int viewType, int position) {
			this.node = node;
			this.position = position;

			adapter.bindData(this, itemView, node, viewType, position);
		}

	}

	private LayoutInflater layoutInflater;

	private Context				context;

	private TreeNode<T>         selectedNode;

	private List<TreeNode<T>> mData = new ArrayList<>();

	/**
	 * Base Adapter for BaseTreeAdapter
	 *
	 * @param context
	 */
	public BaseTreeAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
	}

	public TreeNode<T> getSelectedNode() {
		return selectedNode;
	}

	public List<TreeNode<T>> getData() {
		return mData;
	}

	public void setSelectedNode(TreeNode<T> selectedNode) {
		if (this.selectedNode != null) {
			this.selectedNode.setSelectedUi(false);
			notifyItemChanged(mData.indexOf(this.selectedNode));
		}

		this.selectedNode = selectedNode;
		// A null argument throws NullPointerException here.
		this.selectedNode.setSelectedUi(true);
		// Each selection flips the active flag, and baseItemClick then expands or collapses based
		// on it. Clicking the same node twice toggles it back.
		this.selectedNode.setActive(!this.selectedNode.isActive());
		notifyItemChanged(mData.indexOf(this.selectedNode));
	}

	/**
	 * Create the root node.
	 * 
	 * @param root
	 *            TreeNode
	 * @param toBeAdd
	 *            boolean
	 * @param activate
	 *            boolean
	 */
	public void setRoot(TreeNode<T> root, boolean toBeAdd, boolean activate) {
		// Direct children are flagged before the traversal, so they are listed only when activate
		// is true. The root is listed only when toBeAdd is true.
		TreeNodeHelper.nodeChildsBeAdd(root, activate);
		root.setToBeAdd(toBeAdd);
		root.setActive(activate);
		
		if (toBeAdd) {
			root.setSelectedUi(true);

			if (selectedNode == null) {
				selectedNode = root;
			}
		}

		// The traversal is appended rather than replacing the list, so calling this again stacks
		// another tree.
		mData.addAll(TreeNodeHelper.depthFirstSearch(root));
		this.notifyDataSetChanged();
	}

	public void updateNodeByActive(TreeNode<T> node) {
		int position = mData.indexOf(node);
		if (node.getChildren() == null) {
			return;
		}
		else if (!node.isActive() ) {
			if (node.hasChildren()) {
				// This collects only descendants currently marked to be added, which are the
				// visible ones. They are then collapsed and unmarked, so a later expand shows only
				// direct children again.
				List<TreeNode<T>> list = new ArrayList<>();
				for(TreeNode<T> nd : node.getChildren())
					list.addAll(TreeNodeHelper.depthFirstSearch(nd));

				for(TreeNode<T> nd : list){
					nd.setActive(false);
					nd.setToBeAdd(false);
				}

				mData.removeAll(list);
				// Reporting a range assumes the removed descendants sat right after the node,
				// which holds while mData keeps depth-first order.
				notifyItemRangeRemoved(position + 1, list.size());
			}

		} else {

			if (node.hasChildren()) {
				for(TreeNode<T> nd : node.getChildren()){
					nd.setActive(false);
					nd.setToBeAdd(true);
				}


				// The pre-increment makes position the first inserted index. Only direct children
				// are inserted, each collapsed. For example, a node at 4 with 3 children puts them
				// at 5 to 7 and notifies (5, 3).
				mData.addAll(++position, node.getChildren());
				notifyItemRangeInserted(position, node.getChildren().size());
			}

		}

	}

	public void expandAll(){
		// The loop iterates a snapshot because mData grows inside it, and each position is looked
		// up again because earlier insertions shift indexes.
		List<TreeNode<T>> clone = new ArrayList<>();
		for (int i=0; i<mData.size(); i++)
			clone.add(mData.get(i));


		for (TreeNode<T> node : clone) {
			int position = mData.indexOf(node);


			if (node.hasChildren() && !node.isActive()) {
				node.setActive(true);
				mData.set(position, node);

				List<TreeNode<T>> list = new ArrayList<>();
				for(TreeNode<T> nd : node.getChildren()) {
					nd.setActive(true);
					nd.setToBeAdd(true);
					list.addAll(TreeNodeHelper.depthFirstSearchExpandAll(nd));
				}


				mData.addAll(++position, list);
			}
		}

		this.notifyDataSetChanged();
	}


	public void collapseAll(){

		List<TreeNode<T>> clone = new ArrayList<>();
		for (int i=0; i<mData.size(); i++)
			clone.add(mData.get(i));


		for (TreeNode<T> node : clone) {
			int position = mData.indexOf(node);

			// A negative position skips nodes already removed as descendants of a node collapsed
			// earlier in this loop.
			if(position>=0 && node.hasChildren()){
				node.setActive(false);
				mData.set(position, node);

				updateNodeByActive(node);
			}
		}

		this.notifyDataSetChanged();
	}

	/**
	 * Create implementation for CreateViewHolder
	 * 
	 * @return Instance of TreeViewHolder class
	 * @see RecyclerView.Adapter#onCreateViewHolder(ViewGroup, int)
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {

		return new TreeViewHolder(layoutInflater.inflate(
				provideItemLayoutId(viewType), parent, false), this);
	}

	/**
	 * @see RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((TreeViewHolder) holder).bindVhData(mData.get(position), getItemViewType(position), position);
	}

	protected int getItemViewType(TreeNode<T> node){
		return 0;
	}

	/**
	 * This method can be override by subclass to change behavior of Item View
	 * Type
	 * 
	 * @see RecyclerView.Adapter#getItemViewType(int)
	 */
	@Override
	public int getItemViewType(int position) {
		return getItemViewType(mData.get(position));
	}

	/**
	 * The method which has to give access to Layout Resource Id of the Item
	 * View.
	 * 
	 * @param itemViewType
	 *            is View Type of Item
	 * @return Layout Resource Id
	 */
	protected abstract int provideItemLayoutId(int itemViewType);

	/**
	 * This is binding data method for item view from onBindViewHolder.
	 * subclasses have give implementation for this method
	 *
	 * @param holder
	 *            Item View Holder this consist view Holder cache object
	 * @param itemView
	 *            Item Views
	 * @param node
	 *            Raw Data Object
	 */
	protected abstract void bindData(TreeViewHolder holder, View itemView,
			TreeNode<T> node, int viewType, int position);

		/**
	 * Clicks on tree item.
	 *
	 * @param holder   The ViewHolder.
	 * @param node     The TreeNode.
	 * @param viewType The ViewType (not currently used).
	 */
	public void baseItemClick(TreeViewHolder holder, TreeNode<T> node, int viewType) {
		setSelectedNode(node);
		updateNodeByActive(node);
	}

	/**
	 * @see RecyclerView.Adapter#getItemCount()
	 */
	@Override
	public int getItemCount() {
		return mData == null ? 0 : mData.size();
	}
}
