package com.torbevan.fusepro.common.newbeeguide;

/**
 * What the listeners of this older guide copy get: a handle that shows the guide, jumps to one
 * of its pages (from 0) or removes it. The screens use com.torbevan.fusepro.newbeeguide.
 */
public interface NewController {

    void show();

    void showPage(int position);

    void remove();
}
