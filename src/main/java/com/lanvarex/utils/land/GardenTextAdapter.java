/*
 * Lists land district entries as single text rows. The selected row gets the given selected color
 * on a white background, and other rows get the normal color. Highlighting follows the stored
 * selected name, not the index: getView compares each row's full name with selectedText, so
 * entries sharing a name are highlighted together. One shared click listener reads the row
 * position from the view tag, updates the selection, then notifies the registered
 * OnItemClickListener.
 */
package com.lanvarex.utils.land;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.land.ItemLandDistrictsInfo;

import java.util.List;

public class GardenTextAdapter extends ArrayAdapter<ItemLandDistrictsInfo> {

    private Context mContext;
    private List<ItemLandDistrictsInfo> mListData;
    /**
     * -1 means nothing is selected; it can also hold an out-of-range index, which
     * getSelectedPosition reports as -1.
     */
    private int selectedPos = -1;
    /**
     * Name of the selected entry, compared against each row's name in getView to decide the
     * highlight.
     */
    private String selectedText = "";
    private OnItemClickListener mOnItemClickListener;
    private int scolor;
    private int ncolor;
    /**
     * Font size in sp applied to every row; it stays 0 until setTextSize is called.
     */
    private float textSize;

    private View.OnClickListener onClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    public GardenTextAdapter(Context context, List<ItemLandDistrictsInfo> listdata, int selectedcolorid, int normalcolorid) {
        super(context, R.string.no_data, listdata);
        mContext = context;
        mListData = listdata;
        scolor = mContext.getResources().getColor(selectedcolorid);
        ncolor = mContext.getResources().getColor(normalcolorid);
        init();
    }

    private void init() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the row position that getView stored on the view.
                selectedPos = (Integer) v.getTag();
                setSelectedPosition(selectedPos);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, selectedPos);
                }
            }
        };
    }

    /**
     * A position at or beyond the list size is ignored and the previous selection stays; a valid
     * one redraws the list.
     */
    public void setSelectedPosition(int pos) {
        if (mListData != null) {
            if (pos < mListData.size()) {
                selectedPos = pos;
                selectedText = mListData.get(pos).getName();
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores pos even when it is out of range, but updates selectedText only for a valid index. It
     * does not redraw, so the highlight changes on the next refresh.
     */
    public void setSelectedPositionNoNotify(int pos) {
        selectedPos = pos;
        if (mListData != null) {
            if (pos < mListData.size()) {
                selectedText = mListData.get(pos).getName();
            }
        }
    }

    public int getSelectedPosition() {
        int result = -1;
        if (mListData != null) {
            if (selectedPos < mListData.size()) {
                result = selectedPos;
            }
        }
        return result;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = null;
        if (convertView == null) {
            view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.listview_workshop_choose_item, parent, false);
        } else {
            view = (TextView) convertView;
        }

        view.setTag(position);
        String text = "";
        if (mListData != null) {
            if (position < mListData.size()) {
                text = mListData.get(position).getName();
            }
        }
        // Any name containing 不限 is shown as just 不限, while the highlight check below still uses
        // the full name.
        if (text.contains("不限")) {
            view.setText("不限");
        } else {
            view.setText(text);
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (selectedText != null && selectedText.equals(text)) {
            view.setTextColor(scolor);
            view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            view.setTextColor(ncolor);
            view.setBackgroundDrawable(null);
        }
        // These padding values are pixels, not dp.
        view.setPadding(20, 0, 0, 0);
        view.setOnClickListener(onClickListener);
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }
}
