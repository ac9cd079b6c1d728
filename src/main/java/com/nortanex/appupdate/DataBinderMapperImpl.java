package com.nortanex.appupdate;

/**
 * Data-binding mapper of this module, which binds no layouts of its own yet.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
