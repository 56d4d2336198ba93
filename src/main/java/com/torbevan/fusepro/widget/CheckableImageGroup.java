/*
 * Makes a set of CheckableImage views behave like a radio group. When a child reports that it is
 * checked, it becomes the current child and is locked against taps, every other child is unchecked
 * and unlocked, and the group listener receives the checked child's view id. Children are only
 * connected when a non-null group listener is set, so they must be added before
 * setOncheckedChangedListener is called.
 */
package com.torbevan.fusepro.widget;

import java.util.ArrayList;
import java.util.List;

public class CheckableImageGroup implements CheckableImage.OncheckedChangeListener {
    private List<CheckableImage> checkableImageList = new ArrayList<>();
    private OncheckedChangeListener listener;
    private CheckableImage currentChecked;
    /**
     * When false, the group ignores child changes entirely, so children toggle independently of
     * each other.
     */
    private boolean mcheckable = true;

    public void addChild(CheckableImage checkableImage) {
        checkableImageList.add(checkableImage);
    }

    public void addChild(List<CheckableImage> list) {
        if (list != null)
            checkableImageList.addAll(list);
    }

    public void setcheckAble(boolean checkAble) {
        mcheckable = checkAble;
    }

    public void setOncheckedChangedListener(OncheckedChangeListener listener) {
        this.listener = listener;
        // Only children already in the list are connected here; children added later never report
        // to the group.
        if (listener != null) {
            for (int i = 0; i < checkableImageList.size(); i++) {
                checkableImageList.get(i).setOnCheckedChangeListener(this);
            }
        }
    }

    /**
     * Checks every child that has this id; if no child matches, nothing happens.
     */
    public void check(int id) {
        for (CheckableImage checkableImage : checkableImageList) {
            if (checkableImage.getId() == id)
                checkableImage.setChecked(true);
        }
    }

    public void check(CheckableImage checkableImage) {
        for (CheckableImage image : checkableImageList) {
            if (image == checkableImage)
                image.setChecked(true);
        }
    }

    @Override
    public void onCheckChanged(CheckableImage checkableImage, boolean ischecked) {
        // Unchecks are ignored, so a child can only leave the checked state through another child
        // becoming checked.
        if (!mcheckable) return;
        if (ischecked) {
            currentChecked = checkableImage;
            // Locking the current child stops a second tap from unchecking it, which would
            // otherwise leave the group with nothing checked.
            currentChecked.setCheckable(false);
            uncheckedOthers();
            if (listener != null) {
                listener.onCheckChanged(this, currentChecked.getId());
            }
        }

    }

    private void uncheckedOthers() {
        for (int i = 0; i < checkableImageList.size(); i++) {
            CheckableImage checkableImage = checkableImageList.get(i);
            // Children are matched by reference, so children that share an id, such as View.NO_ID,
            // are still unchecked against each other. The setChecked(false) call re-enters
            // onCheckChanged, which ignores unchecks.
            if (checkableImage != currentChecked) {
                checkableImage.setChecked(false);
                checkableImage.setCheckable(true);
            }
        }
    }

    public interface OncheckedChangeListener {
        void onCheckChanged(CheckableImageGroup checkableImageGroup, int checkId);

    }
}
