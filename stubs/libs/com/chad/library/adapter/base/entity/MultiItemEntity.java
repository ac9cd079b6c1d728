package com.chad.library.adapter.base.entity;

/** Stands in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (JitPack only). */
public interface MultiItemEntity {
    int getItemType();
}
