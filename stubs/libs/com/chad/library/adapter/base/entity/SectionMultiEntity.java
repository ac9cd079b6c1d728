package com.chad.library.adapter.base.entity;

/** Stands in for BaseRecyclerViewAdapterHelper 2.x's SectionMultiEntity (JitPack only). */
public abstract class SectionMultiEntity<T> implements MultiItemEntity {
    public boolean isHeader;
    public String header;
    public T t;

    public SectionMultiEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionMultiEntity(T t) {
        this.t = t;
    }
}
