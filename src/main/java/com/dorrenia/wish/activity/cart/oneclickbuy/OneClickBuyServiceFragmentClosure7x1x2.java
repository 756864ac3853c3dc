/*
 * Success callback for addItemToCart. Once the item is added, it closes the one-click buy dialog
 * through cancelDialog and passes the product id, so the cancel event is logged with that id.
 */
package com.dorrenia.wish.activity.cart.oneclickbuy;

class OneClickBuyServiceFragmentClosure7x1x2 implements OneClickBuyServiceFragment.AddItemToCartCallback {
    final OneClickBuyServiceFragmentClosure7x1 parent;

    OneClickBuyServiceFragmentClosure7x1x2(OneClickBuyServiceFragmentClosure7x1 parent) {
        this.parent = parent;
    }

    @Override
    public void onFinished() {
        this.parent.outer.serviceFragment.cancelDialog(this.parent.outer.product.getProductId());
    }
}
