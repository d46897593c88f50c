/*
 * Shows the photos attached to a release, one per row. Each row is in one of three states: an
 * empty "add" slot, a local photo that is uploading or has failed, or an uploaded photo with a
 * cover checkbox. The state is chosen at bind time from each ReleasePhotoEntity's url, path and
 * fail flag. The list is held by reference and read again inside click handlers, so changes the
 * caller makes to it are seen on the next bind or click. Add, delete, retry and set-cover taps are
 * not handled here. They are forwarded to ReleaseFragmentView with the row's current layout
 * position.
 */
package com.lanvarex.mvp.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.changxin.lanvarex.R;

import com.bumptech.glide.Glide;
import com.lanvarex.http.entity.member.ReleasePhotoEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.view.ReleaseFragmentView;
import com.lanvarex.utils.DrawableUtil;

import java.util.List;

public class ReleasePhotosAdapter extends RecyclerView.Adapter<ReleasePhotosAdapter.DevelopViewHolder> {
    private Context context;
    /**
     * Shared with the caller rather than copied; both binding and the holder's click handlers
     * index into it.
     */
    private List<ReleasePhotoEntity> mineTermEntities;
    private LayoutInflater layoutInflater;
    private ReleaseFragmentView releaseFragmentView;

    public ReleasePhotosAdapter(Context context, List<ReleasePhotoEntity> mList, ReleaseFragmentView releaseFragmentView) {
        this.context = context;
        this.mineTermEntities = mList;
        this.releaseFragmentView = releaseFragmentView;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ReleasePhotosAdapter.DevelopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the root layout_* attributes of item_release_photo are not applied to
        // the row.
        View view = layoutInflater.inflate(R.layout.item_release_photo, null);
        return new DevelopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReleasePhotosAdapter.DevelopViewHolder holder, int position) {
        ReleasePhotoEntity entity = mineTermEntities.get(position);
        // Uploaded photos are those with a non-empty url. A row with neither url nor path is the
        // add placeholder; a row with only a path is a local photo still uploading or failed.
        if (TextUtils.isEmpty(entity.getUrl())) {
            if (TextUtils.isEmpty(entity.getPath())) {
                holder.photo_rl.setVisibility(View.GONE);
                holder.add_iv.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the checkbox's space, so the row's layout
                // matches the uploaded state.
                holder.set_default_cb.setVisibility(View.INVISIBLE);
            } else {
                holder.photo_rl.setVisibility(View.VISIBLE);
                holder.add_iv.setVisibility(View.GONE);
                holder.set_default_cb.setVisibility(View.INVISIBLE);
                if(entity.isFail()){
                    // A recycled holder may still have an upload GIF request pending on this view;
                    // clearing it stops that load from later replacing the retry icon.
                    Glide.with(context).clear(holder.re_upload_iv);
                    holder.re_upload_iv.setVisibility(View.VISIBLE);
                    holder.re_upload_iv.setImageResource(R.drawable.icon_re_upload);
                    holder.photo_iv.setImageURI(Uri.parse("file://" + entity.getPath()));
                }else {
                    // The static progress icon is shown at once, and Glide replaces it with the
                    // animated GIF once that loads.
                    holder.re_upload_iv.setVisibility(View.VISIBLE);
                    holder.re_upload_iv.setImageResource(R.drawable.icon_upload_progress);
                    Glide.with(context).asGif()
                            .load(R.drawable.gif_upload_img)
                            .into(holder.re_upload_iv);
                }

                holder.photo_iv.setImageURI(Uri.parse("file://" + entity.getPath()));
            }
        } else {
            // A non-empty url takes priority over any path: the retry overlay is hidden and the
            // cover checkbox is shown.
            holder.photo_rl.setVisibility(View.VISIBLE);
            holder.add_iv.setVisibility(View.GONE);
            holder.re_upload_iv.setVisibility(View.GONE);
            holder.set_default_cb.setVisibility(View.VISIBLE);

            // Both branches set the checked state, because a recycled holder keeps the previous
            // row's value.
            if (entity.isCover()) {
                holder.set_default_cb.setChecked(true);
            } else {
                holder.set_default_cb.setChecked(false);
            }

            DrawableUtil.ImgLoadUrl(holder.photo_iv, entity.getUrl(), 145, 145, false);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mineTermEntities == null ? 0 : mineTermEntities.size();
    }

    /**
     * Listeners are attached once, when the holder is created. They read getLayoutPosition() at
     * click time, so they act on the row's current position rather than the one captured at bind.
     */
    class DevelopViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout photo_rl;
        ImageView photo_iv;
        ImageView re_upload_iv;
        ImageView delete_iv;
        ImageView add_iv;
        CheckBox set_default_cb;

        public DevelopViewHolder(View itemView) {
            super(itemView);
            photo_rl = (RelativeLayout) itemView.findViewById(R.id.photo_rl);
            photo_iv = (ImageView) itemView.findViewById(R.id.photo_iv);
            delete_iv = (ImageView) itemView.findViewById(R.id.delete_iv);
            re_upload_iv = (ImageView) itemView.findViewById(R.id.re_upload_iv);
            add_iv = (ImageView) itemView.findViewById(R.id.add_iv);
            set_default_cb = (CheckBox) itemView.findViewById(R.id.set_default_cb);
            add_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    releaseFragmentView.checkPhoto();
                }
            });
            delete_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    releaseFragmentView.deletePhoto(getLayoutPosition());
                }
            });
            re_upload_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getLayoutPosition();
                    // Only failed items are re-uploaded; a tap on the overlay while an item is
                    // still uploading does nothing.
                    if (position >= 0 && !mineTermEntities.get(position).isFail()) {
                        return;
                    }
                    ToastUtil.showShortToast("正在重新上传...");
                    releaseFragmentView.reUploadPhoto(position);
                }
            });
            // The checkbox toggles itself on click, but its state is overwritten from isCover() on
            // the next bind, so the callback decides the real cover.
            set_default_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    releaseFragmentView.checkCoverReturn(getLayoutPosition());
                }
            });
        }
    }

}
