// A stand-in for BRVAH's BaseMultiItemQuickAdapter (com.chad.library, not served): one layout per item type.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected List<T> mData;
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        mData = data;
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    protected abstract void convert(K helper, T item);

    @Override
    public int getItemCount() {
        // Counts only the data items: this stub has no header, footer, empty or load-more views,
        // unlike BRVAH, whose count includes them, so positions map straight onto mData.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        return createHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }

    // K is read from the subclass's type arguments; an inner (non-static) K gets this adapter as its outer instance.
    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        Class<?> c = getClass();
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)) c = c.getSuperclass();
        Class<?> k = (Class<?>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            boolean inner = k.isMemberClass() && !Modifier.isStatic(k.getModifiers());
            Constructor<?> ctor = inner ? k.getDeclaredConstructor(k.getEnclosingClass(), View.class) : k.getDeclaredConstructor(View.class);
            ctor.setAccessible(true);
            return (K) (inner ? ctor.newInstance(this, view) : ctor.newInstance(view));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + k, e);
        }
    }
}
