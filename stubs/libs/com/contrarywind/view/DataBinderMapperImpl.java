package com.contrarywind.view;

/**
 * Stand-in for the data-binding mapper of an outside library module; that module binds no layouts here.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
