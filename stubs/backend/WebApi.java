/*
 * Part of the back-end stand-in (see BackendStub): what the in-app web container asks —
 * the marketing links a page names by code (data.json "deepLinks": the app deep link each code
 * stands for) and the product category a "buy" link names (by category type and code).
 */
package backend;

import com.google.gson.JsonObject;

final class WebApi {
    private WebApi() {
    }

    static void register() {
        // {linkUrl}: the deep link of a marketing link code
        BackendStub.fuse("/marketing/generalLink", call -> {
            JsonObject link = call.store.firstWhere(call.store.table("deepLinks"), "linkCode", call.str("linkCode"));
            if (link == null) {
                throw new Failure(call.say("The link has expired", "Tautan sudah tidak berlaku"));
            }
            return link;
        });
        // HomeGridItem: the category of a "buy" link, by its code, else by its category type
        BackendStub.fuse("/marketing/generalLink/categoryCode", call -> {
            JsonObject category = call.store.firstWhere(call.store.table("productCategories"), "categoryCode", call.str("categoryCode"));
            if (category == null) {
                category = call.store.firstWhere(call.store.table("productCategories"), "categoryType", call.str("policyType"));
            }
            if (category == null) {
                throw new Failure(call.say("Product not found", "Produk tidak ditemukan"));
            }
            JsonObject item = category.deepCopy();
            item.addProperty("categoryName", Store.text(category, call.english() ? "categoryNameEn" : "categoryNameId"));
            return item;
        });
    }
}
