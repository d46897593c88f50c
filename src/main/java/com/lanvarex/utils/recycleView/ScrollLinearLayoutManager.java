/*
 * A LinearLayoutManager whose canScrollVertically always reports false, so a RecyclerView laid out
 * with it will not scroll its items vertically; both constructors only pass their arguments to the
 * parent.
 */
package com.lanvarex.utils.recycleView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class ScrollLinearLayoutManager extends LinearLayoutManager {


  public ScrollLinearLayoutManager(Context context) {
    super(context);
  }

  public ScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public boolean canScrollVertically() {
    return false;
  }
}
