/*
 * Adapter over a list of strings for the velocity photo screen, binding each row through
 * data-binding variables. Position 0 uses the camera source layout, and every other position uses
 * the picture item layout. Each row gets its item, its position, the list's last index, totalCount
 * minus one, the current image and the shared action listener, so the layout can compare the
 * position with those bounds.
 */
package app.velocity.tasks;

import android.content.Context;
import android.util.Log;

import app.upload.SingleBindingAdapter;
import in.droom.eco.R;

import java.util.ArrayList;

public final class VelocityImageAdapter extends SingleBindingAdapter {
    public String currentImage;
    public final int totalCount;

    public ArrayList<String> imageList;

    public final VelocityImageActionListener actionListener;

    @Override
    public final void bindItem(int i) {
        // The numeric ids passed to setVariable must match variables declared in both row layouts.
        getHolder().binding.setVariable(14, getItem(i));

        Log.d("velocityImageDebug", i + "---" + imageList.size());
        getBinding().setVariable(21, i);
        // With three strings in the list this binds 2. An empty list binds no rows, because
        // getItemCount returns 0.
        getBinding().setVariable(22, imageList.size() - 1);
        // totalCount comes from the constructor and does not depend on the list size; for example,
        // a totalCount of 5 binds 4.
        getBinding().setVariable(13, totalCount - 1);
        getBinding().setVariable(21, i);
        getBinding().setVariable(10, currentImage);
        getBinding().setVariable(1, actionListener);
    }

    @Override
    public final int getItemCount() {
        return this.imageList.size();
    }

    @Override
    public final int getViewType(int i) {
        return i == 0 ? R.layout.velocity_camera_source : R.layout.velocity_picture_item;
    }

    public final Object getItem(int i) {
        // A position outside the list throws IndexOutOfBoundsException.
        Object obj = this.imageList.get(i);
        wh.k_2.e(obj, "list[position]");
        return (String) obj;
    }

    /**
     * Receives picture events from the bound rows: a changed picture with its position, or a newly
     * taken one.
     */
    public interface VelocityImageActionListener {
        void onPictureChanged(String str, int i);

        void onPictureTaken(String str);
    }

    public VelocityImageAdapter(Context context, String str, int i, ArrayList<String> arrayList, VelocityImageActionListener velocityImageActionListener) {
        super();
        wh.k_2.f(arrayList, "list");
        wh.k_2.f(velocityImageActionListener, "velocityImageActionListener");
        this.currentImage = str;
        this.totalCount = i;
        this.imageList = arrayList;
        this.actionListener = velocityImageActionListener;
    }
}
