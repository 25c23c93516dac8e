/*
 * Adds no members to StockSnapshotListener and only gives that contract a name in this package.
 */
package `in`.melvivan.one.ui.fragment

import `in`.melvivan.one.ui.adapter.viewholder.StockSnapshotListener

interface IStockSnapshotListener: StockSnapshotListener
