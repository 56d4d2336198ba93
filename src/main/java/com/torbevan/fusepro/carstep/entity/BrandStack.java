/*
 * Keeps the user's recently picked brands through a lazily created singleton, with the newest
 * entry at the end of mbrands. init loads the four saved slots from shared preferences under
 * "nearfour", and pushBrand moves a re-picked brand to the end. saveData writes the four newest,
 * padded with -1 entries, and then empties the in-memory list, so init must run again before the
 * next reads.
 */
package com.torbevan.fusepro.carstep.entity;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.utils.SharePrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class BrandStack {

    /**
     * getNearFour always returns exactly this many entries.
     */
    private final static int HOLDER_SIZE = 4;

    private static volatile BrandStack minstance = null;

    private List<Brand> mbrands = new ArrayList<>();

    private BrandStack() {
    }

    public static void init() {

        BrandStack brandStack = getInstannce();

        String strBrands = SharePrefsUtil.getInstance().getString("nearfour");

        List<Brand> brands = new ArrayList<>();

        // When nothing has been saved yet, the list stays empty and nothing is loaded.
        if (strBrands != null) {
            brands = JSON.parseArray(strBrands, Brand.class);
        }


        if (brands.size() > 0) {
            for (int i = 0; i < brands.size(); i++) {
                // Walks the saved list from its end, because it was stored newest first; saved [C,
                // B, A, -1] rebuilds mbrands as [A, B, C].
                if (brands.get(brands.size() - i - 1).getBrand_code() == -1) {
                    continue;
                } else {
                    brandStack.put(brands.get(brands.size() - i - 1));
                }
            }
        }
    }

    private void put(Brand b) {
        if (mbrands != null && b != null)
            mbrands.add(b);
    }

    public static BrandStack getInstannce() {
        if (minstance == null) {
            synchronized (BrandStack.class) {
                if (minstance == null) {
                    minstance = new BrandStack();
                }
            }
        }
        return minstance;
    }

    /**
     * Newest first, padded with Brand(-1): mbrands [A, B] gives [B, A, -1, -1]. mbrands itself has
     * no size cap; only this view trims to four.
     */
    public List<Brand> getNearFour() {

        List<Brand> nearFourList = new ArrayList<>();

        for (int i = 0; i < HOLDER_SIZE; i++) {

            if (mbrands.size()-i-1>=0){
                nearFourList.add(mbrands.get(mbrands.size() - i -1));
            }
            else {
                nearFourList.add(new Brand(-1));
            }

        }
        return nearFourList;

    }

    /**
     * Clearing after the write means getNearFour returns four -1 entries until init reloads the
     * list.
     */
    public void saveData(){
        String jsonString = JSON.toJSONString(getNearFour());
        SharePrefsUtil.getInstance().putString("nearfour", jsonString);
        mbrands.clear();
    }

    /**
     * Brands are matched by code, so a brand that is picked again is removed from its old spot and
     * re-added at the end instead of being duplicated.
     */
    public void pushBrand(Brand brand) {
        if (this.contains(brand)) {
            int pos = getpos(brand);
            if (pos >= 0) mbrands.remove(pos);
        }
        mbrands.add(brand);
    }

    private boolean contains(Brand brand) {
        for (int i = 0; i < mbrands.size(); i++) {
            if (mbrands.get(i).equals(brand)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns -1 when no code matches; pushBrand calls it only after contains has found a match.
     */
    private int getpos(Brand brand) {
        for (int i = 0; i < mbrands.size(); i++) {
            if (mbrands.get(i).equals(brand)) {
                return i;
            }
        }
        return -1;
    }

}
