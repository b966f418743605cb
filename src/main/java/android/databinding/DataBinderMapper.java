/*
 * Maps layout resource ids and layout key strings to this app's binding classes, and maps binding
 * variable ids to their names. getDataBinder takes a layout id and a root view and returns what
 * the matching binding class's static bind call returns, or null for an id it does not list. The
 * array overload returns null for every input. getLayoutId turns a key of the form
 * "layout/<name>_0" into the R.layout id that getDataBinder switches on, or 0. convertBrIdToString
 * reads the fixed name table in InnerBrLookup by index, and no method changes any state, so calls
 * may come in any order.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in android.databinding can create or call it. It holds no instance
 * fields, so one instance can serve any number of lookups, from any caller, in any order.
 */
class DataBinderMapper {
  /**
   * Declared final static with a constant initializer, so the value 15 is a compile-time constant.
   * Java copies such constants into every class that reads them, so a change here only reaches
   * those readers once they are recompiled too.
   */
  final static int TARGET_MIN_SDK = 15;

  /**
   * There is nothing to set up, so the constructor does nothing. Every method below works only
   * from its arguments and the static name table, which is why a fresh instance behaves the same
   * as an old one.
   */
  public DataBinderMapper() {
  }

  /**
   * Binds view to the binding class picked by layoutId by calling that class's static bind method,
   * and returns its result as the common ViewDataBinding type. bindingComponent is passed through
   * untouched. The view must be one inflated from that same layout: this method passes it on
   * without comparing it to layoutId. An id from getLayoutId can be fed straight in, while an
   * unknown id, including the 0 that getLayoutId gives for an unknown key, falls to the final
   * null.
   */
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // Case labels are R.layout fields, and Java accepts only constant expressions as case labels,
    // so this switch compiles only while those fields are compile-time constants. Every case
    // returns directly, so control never falls through from one case into the next.
    switch(layoutId) {
        // Example: a layoutId equal to R.layout.activity_account selects this case and returns
        // ActivityAccountBinding.bind(view, bindingComponent) at once; no later case is tried, and
        // the final return null is skipped.
        case com.ralsano.tongdui.R.layout.activity_account:
          // bindingComponent is neither checked nor replaced here, so whatever bind does with it,
          // including with null, applies unchanged to every case in this switch.
          return com.ralsano.tongdui.databinding.ActivityAccountBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_account_security:
          return com.ralsano.tongdui.databinding.ActivityAccountSecurityBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_add_address:
          return com.ralsano.tongdui.databinding.ActivityAddAddressBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_address:
          return com.ralsano.tongdui.databinding.ActivityAddressBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_all_goods_list_content:
          return com.ralsano.tongdui.databinding.ActivityAllGoodsListContentBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_appaly_peisong:
          return com.ralsano.tongdui.databinding.ActivityAppalyPeisongBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_appaly_salseman:
          return com.ralsano.tongdui.databinding.ActivityAppalySalsemanBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_apply_agent:
          return com.ralsano.tongdui.databinding.ActivityApplyAgentBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_article:
          return com.ralsano.tongdui.databinding.ActivityArticleBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_article_detail:
          return com.ralsano.tongdui.databinding.ActivityArticleDetailBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_article_list:
          return com.ralsano.tongdui.databinding.ActivityArticleListBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_asset_package:
          return com.ralsano.tongdui.databinding.ActivityAssetPackageBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_authentication:
          return com.ralsano.tongdui.databinding.ActivityAuthenticationBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_bind_zfb:
          return com.ralsano.tongdui.databinding.ActivityBindZfbBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_brows_record_list:
          return com.ralsano.tongdui.databinding.ActivityBrowsRecordListBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_brows_record_list_content:
          return com.ralsano.tongdui.databinding.ActivityBrowsRecordListContentBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_contact_kefu:
          return com.ralsano.tongdui.databinding.ActivityContactKefuBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_cztx:
          return com.ralsano.tongdui.databinding.ActivityCztxBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_donation:
          return com.ralsano.tongdui.databinding.ActivityDonationBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_extension_code:
          return com.ralsano.tongdui.databinding.ActivityExtensionCodeBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_fun_log_list_content:
          return com.ralsano.tongdui.databinding.ActivityFunLogListContentBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_goods_collect:
          return com.ralsano.tongdui.databinding.ActivityGoodsCollectBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_goods_info:
          return com.ralsano.tongdui.databinding.ActivityGoodsInfoBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_goods_list:
          return com.ralsano.tongdui.databinding.ActivityGoodsListBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_goods_list_content:
          return com.ralsano.tongdui.databinding.ActivityGoodsListContentBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_gwq:
          return com.ralsano.tongdui.databinding.ActivityGwqBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_he_xie_tem_info:
          return com.ralsano.tongdui.databinding.ActivityHeXieTemInfoBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_hexie:
          return com.ralsano.tongdui.databinding.ActivityHexieBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_hj:
          return com.ralsano.tongdui.databinding.ActivityHjBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_jf:
          return com.ralsano.tongdui.databinding.ActivityJfBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_login:
          return com.ralsano.tongdui.databinding.ActivityLoginBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_love_fund:
          return com.ralsano.tongdui.databinding.ActivityLoveFundBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_love_fund_list_content:
          return com.ralsano.tongdui.databinding.ActivityLoveFundListContentBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_main:
          // For layouts like this one the class is the layout name in camel case with Binding
          // added. Several cases further down break that pattern, so look a layout up by its
          // R.layout constant, not by a guessed class name.
          return com.ralsano.tongdui.databinding.ActivityMainBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_my_zhb:
          return com.ralsano.tongdui.databinding.ActivityMyZhbBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_order:
          return com.ralsano.tongdui.databinding.ActivityOrderBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_order_detail:
          return com.ralsano.tongdui.databinding.ActivityOrderDetailBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_order_ship:
          return com.ralsano.tongdui.databinding.ActivityOrderShipBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_recharge:
          return com.ralsano.tongdui.databinding.ActivityRechargeBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_refund:
          return com.ralsano.tongdui.databinding.ActivityRefundBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_register:
          return com.ralsano.tongdui.databinding.ActivityRegisterBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_reset:
          return com.ralsano.tongdui.databinding.ActivityResetBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_return_goods:
          return com.ralsano.tongdui.databinding.ActivityReturnGoodsBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_review:
          return com.ralsano.tongdui.databinding.ActivityReviewBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_search_goods_list:
          return com.ralsano.tongdui.databinding.ActivitySearchGoodsListBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_search_goods_list_content:
          return com.ralsano.tongdui.databinding.ActivitySearchGoodsListContentBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_seller_enter:
          return com.ralsano.tongdui.databinding.ActivitySellerEnterBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_shop:
          return com.ralsano.tongdui.databinding.ActivityShopBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_shop_collect:
          return com.ralsano.tongdui.databinding.ActivityShopCollectBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_staff_fund:
          return com.ralsano.tongdui.databinding.ActivityStaffFundBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_submit_logistics:
          return com.ralsano.tongdui.databinding.ActivitySubmitLogisticsBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_update_phone:
          return com.ralsano.tongdui.databinding.ActivityUpdatePhoneBinding.bind(view, bindingComponent);
        // activity_update_phone2 is a separate layout from activity_update_phone above, with its
        // own binding class. Because the switch matches on the exact constant, neither case can
        // pick up the other's views.
        case com.ralsano.tongdui.R.layout.activity_update_phone2:
          return com.ralsano.tongdui.databinding.ActivityUpdatePhone2Binding.bind(view, bindingComponent);
        // The layout name holds a double underscore while the class name has none. The case is
        // keyed on the R.layout constant, so that spelling gap has no effect on the lookup, but
        // renaming the layout changes the constant this line refers to.
        case com.ralsano.tongdui.R.layout.activity_version__control:
          return com.ralsano.tongdui.databinding.ActivityVersionControlBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_vipupgrade:
          return com.ralsano.tongdui.databinding.ActivityVipupgradeBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_withdraw:
          return com.ralsano.tongdui.databinding.ActivityWithdrawBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_withdraw_list:
          return com.ralsano.tongdui.databinding.ActivityWithdrawListBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_yjt:
          return com.ralsano.tongdui.databinding.ActivityYjtBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.activity_zfb_info:
          return com.ralsano.tongdui.databinding.ActivityZfbInfoBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.double_edit_layout:
          return com.ralsano.tongdui.databinding.DoubleEditLayoutBinding.bind(view, bindingComponent);
        // From here several binding classes no longer mirror their layout names; this layout binds
        // through AllGoodsListBinding, not a class with a Fragment prefix. Editing a binding
        // therefore means finding its layout constant first.
        case com.ralsano.tongdui.R.layout.fragment_all_goods_list:
          return com.ralsano.tongdui.databinding.AllGoodsListBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.fragment_classify:
          return com.ralsano.tongdui.databinding.FragmentClassifyBinding.bind(view, bindingComponent);
        // fragment_classify_child_item binds through ChildItemBinding, and fragment_classify just
        // above binds through FragmentClassifyBinding. They are different layouts, and swapping
        // the two return lines would hand a view to the wrong class.
        case com.ralsano.tongdui.R.layout.fragment_classify_child_item:
          return com.ralsano.tongdui.databinding.ChildItemBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.fragment_cztx:
          return com.ralsano.tongdui.databinding.FragmentCztxBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.fragment_goods_basic:
          return com.ralsano.tongdui.databinding.FragmentGoodsBasicBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.fragment_goods_details:
          return com.ralsano.tongdui.databinding.FragmentGoodsDetailsBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.fragment_goods_evaluate:
          return com.ralsano.tongdui.databinding.FragmentGoodsEvaluateBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.fragment_home:
          return com.ralsano.tongdui.databinding.FragmentHomeBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.fragment_mine:
          return com.ralsano.tongdui.databinding.FragmentMineBinding.bind(view, bindingComponent);
        // fragment_nearby binds through NearbyBinding, while nearby_shop_list further down binds
        // through NearbyShopBinding. Each layout keeps its own case, so the two must be kept apart
        // when either is renamed.
        case com.ralsano.tongdui.R.layout.fragment_nearby:
          return com.ralsano.tongdui.databinding.NearbyBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.fragment_order_info:
          return com.ralsano.tongdui.databinding.FragmentOrderInfoBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.fragment_recharge_phonefare:
          return com.ralsano.tongdui.databinding.FragmentRechargePhonefareBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.fragment_shopping_cart:
          return com.ralsano.tongdui.databinding.ShoppingCartBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.fragment_yjt:
          return com.ralsano.tongdui.databinding.FragmentYjtBinding.bind(view, bindingComponent);
        // The item_ layouts from here on use the same single-view bind call as the activity and
        // fragment layouts. This switch treats screen layouts and list-row layouts alike.
        case com.ralsano.tongdui.R.layout.item_activity_all_goods_list_list:
          return com.ralsano.tongdui.databinding.AllGoodsListLBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_activity_brows_record_list_grid:
          return com.ralsano.tongdui.databinding.BrowsGoodsListLBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_activity_goods_collect:
          return com.ralsano.tongdui.databinding.GoodsCollectLBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_activity_goods_list_goods_filter_brand:
          return com.ralsano.tongdui.databinding.GoodsFilterBrandBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_activity_goods_list_grid:
          return com.ralsano.tongdui.databinding.GoodsListGBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_activity_goods_list_list:
          return com.ralsano.tongdui.databinding.GoodsListLBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_activity_shop_collect:
          return com.ralsano.tongdui.databinding.ShopCollectLBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_address_list:
          return com.ralsano.tongdui.databinding.AddressListBinding.bind(view, bindingComponent);
        // This binding class is GoodsItem, without the Binding suffix most of the others carry. It
        // is still reached through the same static bind(view, bindingComponent) call and returned
        // as ViewDataBinding.
        case com.ralsano.tongdui.R.layout.item_classify_fragment_child_menu_goods_item:
          return com.ralsano.tongdui.databinding.GoodsItem.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_classify_fragment_child_menu_title:
          return com.ralsano.tongdui.databinding.ChildMenuTitleBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_classify_fragment_left_menu:
          return com.ralsano.tongdui.databinding.LeftMenuBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_goods_evaluate:
          return com.ralsano.tongdui.databinding.GoodsEvaluateLBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_goods_list_filter_attr:
          return com.ralsano.tongdui.databinding.FilterAttrBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_goods_list_filter_attr_item:
          return com.ralsano.tongdui.databinding.FilterAttrItemBinding.bind(view, bindingComponent);
        // item_log_list binds through FudListBinding, so a search for a class named after this
        // layout will not find it. The R.layout constant is the only link between the two.
        case com.ralsano.tongdui.R.layout.item_log_list:
          return com.ralsano.tongdui.databinding.FudListBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_love_fund_list:
          return com.ralsano.tongdui.databinding.LoveFundListBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_menu:
          return com.ralsano.tongdui.databinding.ItemMenuBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_order_info_goods:
          return com.ralsano.tongdui.databinding.OrderInfoGoodsBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.item_order_info_shop:
          return com.ralsano.tongdui.databinding.OrderInfoShopBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.layout_address_pop:
          return com.ralsano.tongdui.databinding.AddressPopBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.layout_goods_info_goods_attr:
          return com.ralsano.tongdui.databinding.GoodsInfoAttrBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.layout_goods_info_title:
          return com.ralsano.tongdui.databinding.GoodsTitleBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.layout_goods_list_rank_item:
          return com.ralsano.tongdui.databinding.ListRankItemBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.layout_goods_search_title:
          return com.ralsano.tongdui.databinding.SearchGoodsTitleBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.layout_order_list_empty_view:
          return com.ralsano.tongdui.databinding.OrderEmptyViewBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.layout_searct_title:
          return com.ralsano.tongdui.databinding.SearchTitleBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.layout_select_goods_attr_pop:
          return com.ralsano.tongdui.databinding.SelectGoodsAttrPopBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.layout_shopping_cart_empty_view:
          return com.ralsano.tongdui.databinding.ShoppingCartEmptyViewBinding.bind(view, bindingComponent);
        // my_layout_sure_settlement here and suer_settlement_layout below are two separate layouts
        // with separate binding classes. Their names are spelled differently, so match the exact
        // R.layout constant when editing either one.
        case com.ralsano.tongdui.R.layout.my_layout_sure_settlement:
          return com.ralsano.tongdui.databinding.MyLayoutSureSettlementBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.nearby_shop_list:
          return com.ralsano.tongdui.databinding.NearbyShopBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.suer_settlement_layout:
          return com.ralsano.tongdui.databinding.SuerSettlementLayoutBinding.bind(view, bindingComponent);
        case com.ralsano.tongdui.R.layout.update_nickname_layout:
          return com.ralsano.tongdui.databinding.UpdateNicknameLayoutBinding.bind(view, bindingComponent);
    }
    // Reached only when no case matched: an id of 0, an id of a layout with no binding, or any
    // other int. Callers must treat null as "no binding for this layout" rather than as an error
    // thrown here.
    return null;
  }

  /**
   * Takes an array of root views instead of one. In the shown code it ignores all three arguments,
   * so the result is the same whatever the caller passes.
   */
  ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // None of the layouts handled by the single-view method can be bound through this array form.
    // A caller that reaches this method must be ready for null, just as with an unknown id above.
    return null;
  }
  /**
   * Turns a key string into an R.layout id by switching on key.hashCode() and then confirming with
   * equals, returning 0 when the key is null or unknown. A hash match alone is never taken as
   * proof: a different string with the same hash fails equals, takes the break and ends at the
   * final return 0.
   */
  int getLayoutId(String key) {
    // Checked first because key.hashCode() below would throw NullPointerException on a null key. A
    // null key gets the same 0 as an unknown one, so callers cannot tell the two apart from the
    // result.
    if (key == null) {
      return 0;
    }
    // String.hashCode is fixed by the Java platform and gives equal strings the same value in
    // every run and on every device, which is what lets its results stand as constant case labels
    // below.
    final int code = key.hashCode();
    // Each case label is the hash of the one key that case compares. Java rejects duplicate case
    // labels, so if two keys ever shared a hash they would have to share one case holding two
    // equals checks.
    switch(code) {
      // Every key has the form "layout/" plus the layout file name plus "_0", as in this first
      // case. A key missing that prefix or suffix, or with different letter case, is a different
      // string, fails every equals and yields 0.
      case -2112898169: {
        if(key.equals("layout/item_classify_fragment_child_menu_title_0")) {
          return com.ralsano.tongdui.R.layout.item_classify_fragment_child_menu_title;
        }
        // break leaves the switch, not the method. A hash match with the wrong string therefore
        // goes on to the return 0 after the switch, never into the next case.
        break;
      }
      case -2090715365: {
        if(key.equals("layout/item_activity_shop_collect_0")) {
          return com.ralsano.tongdui.R.layout.item_activity_shop_collect;
        }
        break;
      }
      case -2067739293: {
        if(key.equals("layout/activity_recharge_0")) {
          return com.ralsano.tongdui.R.layout.activity_recharge;
        }
        break;
      }
      case -2067424429: {
        if(key.equals("layout/activity_zfb_info_0")) {
          return com.ralsano.tongdui.R.layout.activity_zfb_info;
        }
        break;
      }
      case -2048236422: {
        if(key.equals("layout/activity_address_0")) {
          return com.ralsano.tongdui.R.layout.activity_address;
        }
        break;
      }
      case -2041459450: {
        if(key.equals("layout/activity_withdraw_0")) {
          return com.ralsano.tongdui.R.layout.activity_withdraw;
        }
        break;
      }
      case -1998426537: {
        if(key.equals("layout/item_activity_brows_record_list_grid_0")) {
          return com.ralsano.tongdui.R.layout.item_activity_brows_record_list_grid;
        }
        break;
      }
      case -1977069604: {
        if(key.equals("layout/activity_add_address_0")) {
          return com.ralsano.tongdui.R.layout.activity_add_address;
        }
        break;
      }
      case -1921378725: {
        if(key.equals("layout/update_nickname_layout_0")) {
          return com.ralsano.tongdui.R.layout.update_nickname_layout;
        }
        break;
      }
      case -1891699168: {
        if(key.equals("layout/item_activity_all_goods_list_list_0")) {
          return com.ralsano.tongdui.R.layout.item_activity_all_goods_list_list;
        }
        break;
      }
      case -1867812061: {
        if(key.equals("layout/layout_goods_info_goods_attr_0")) {
          return com.ralsano.tongdui.R.layout.layout_goods_info_goods_attr;
        }
        break;
      }
      case -1854446274: {
        if(key.equals("layout/activity_hj_0")) {
          return com.ralsano.tongdui.R.layout.activity_hj;
        }
        break;
      }
      case -1854390536: {
        if(key.equals("layout/activity_jf_0")) {
          return com.ralsano.tongdui.R.layout.activity_jf;
        }
        break;
      }
      case -1786686828: {
        if(key.equals("layout/activity_order_0")) {
          return com.ralsano.tongdui.R.layout.activity_order;
        }
        break;
      }
      case -1779237951: {
        if(key.equals("layout/item_address_list_0")) {
          return com.ralsano.tongdui.R.layout.item_address_list;
        }
        break;
      }
      case -1772862502: {
        if(key.equals("layout/fragment_nearby_0")) {
          return com.ralsano.tongdui.R.layout.fragment_nearby;
        }
        break;
      }
      case -1741526832: {
        if(key.equals("layout/layout_select_goods_attr_pop_0")) {
          return com.ralsano.tongdui.R.layout.layout_select_goods_attr_pop;
        }
        break;
      }
      case -1729159040: {
        if(key.equals("layout/layout_shopping_cart_empty_view_0")) {
          return com.ralsano.tongdui.R.layout.layout_shopping_cart_empty_view;
        }
        break;
      }
      case -1675937711: {
        if(key.equals("layout/layout_goods_info_title_0")) {
          return com.ralsano.tongdui.R.layout.layout_goods_info_title;
        }
        break;
      }
      case -1674714789: {
        if(key.equals("layout/activity_vipupgrade_0")) {
          return com.ralsano.tongdui.R.layout.activity_vipupgrade;
        }
        break;
      }
      case -1655195884: {
        if(key.equals("layout/activity_seller_enter_0")) {
          return com.ralsano.tongdui.R.layout.activity_seller_enter;
        }
        break;
      }
      case -1653777081: {
        if(key.equals("layout/activity_gwq_0")) {
          return com.ralsano.tongdui.R.layout.activity_gwq;
        }
        break;
      }
      case -1637538103: {
        if(key.equals("layout/activity_yjt_0")) {
          return com.ralsano.tongdui.R.layout.activity_yjt;
        }
        break;
      }
      case -1633702642: {
        if(key.equals("layout/layout_searct_title_0")) {
          return com.ralsano.tongdui.R.layout.layout_searct_title;
        }
        break;
      }
      case -1631447782: {
        if(key.equals("layout/item_goods_evaluate_0")) {
          return com.ralsano.tongdui.R.layout.item_goods_evaluate;
        }
        break;
      }
      case -1583006424: {
        if(key.equals("layout/activity_submit_logistics_0")) {
          return com.ralsano.tongdui.R.layout.activity_submit_logistics;
        }
        break;
      }
      case -1536217800: {
        if(key.equals("layout/item_goods_list_filter_attr_0")) {
          return com.ralsano.tongdui.R.layout.item_goods_list_filter_attr;
        }
        break;
      }
      case -1534742775: {
        if(key.equals("layout/item_activity_goods_collect_0")) {
          return com.ralsano.tongdui.R.layout.item_activity_goods_collect;
        }
        break;
      }
      case -1494944588: {
        if(key.equals("layout/activity_refund_0")) {
          return com.ralsano.tongdui.R.layout.activity_refund;
        }
        break;
      }
      case -1484872553: {
        if(key.equals("layout/item_menu_0")) {
          return com.ralsano.tongdui.R.layout.item_menu;
        }
        break;
      }
      // fragment_cztx here and activity_cztx further down are separate keys with separate cases
      // and ids. The part before the layout name is part of the compared string, so one key never
      // returns the other's id.
      case -1248754154: {
        if(key.equals("layout/fragment_cztx_0")) {
          return com.ralsano.tongdui.R.layout.fragment_cztx;
        }
        break;
      }
      case -1244824355: {
        if(key.equals("layout/activity_my_zhb_0")) {
          return com.ralsano.tongdui.R.layout.activity_my_zhb;
        }
        break;
      }
      case -1240863549: {
        if(key.equals("layout/item_love_fund_list_0")) {
          return com.ralsano.tongdui.R.layout.item_love_fund_list;
        }
        break;
      }
      case -1225470781: {
        if(key.equals("layout/activity_return_goods_0")) {
          return com.ralsano.tongdui.R.layout.activity_return_goods;
        }
        break;
      }
      case -1115993926: {
        if(key.equals("layout/fragment_home_0")) {
          return com.ralsano.tongdui.R.layout.fragment_home;
        }
        break;
      }
      case -1089912627: {
        if(key.equals("layout/item_classify_fragment_left_menu_0")) {
          return com.ralsano.tongdui.R.layout.item_classify_fragment_left_menu;
        }
        break;
      }
      case -1069063085: {
        if(key.equals("layout/activity_appaly_peisong_0")) {
          return com.ralsano.tongdui.R.layout.activity_appaly_peisong;
        }
        break;
      }
      case -1048210284: {
        if(key.equals("layout/activity_review_0")) {
          return com.ralsano.tongdui.R.layout.activity_review;
        }
        break;
      }
      case -978359506: {
        if(key.equals("layout/fragment_mine_0")) {
          return com.ralsano.tongdui.R.layout.fragment_mine;
        }
        break;
      }
      case -942886842: {
        if(key.equals("layout/suer_settlement_layout_0")) {
          return com.ralsano.tongdui.R.layout.suer_settlement_layout;
        }
        break;
      }
      case -849562373: {
        if(key.equals("layout/activity_all_goods_list_content_0")) {
          return com.ralsano.tongdui.R.layout.activity_all_goods_list_content;
        }
        break;
      }
      case -715961077: {
        if(key.equals("layout/layout_goods_search_title_0")) {
          return com.ralsano.tongdui.R.layout.layout_goods_search_title;
        }
        break;
      }
      case -620947264: {
        if(key.equals("layout/item_order_info_shop_0")) {
          return com.ralsano.tongdui.R.layout.item_order_info_shop;
        }
        break;
      }
      case -616975028: {
        if(key.equals("layout/fragment_goods_basic_0")) {
          return com.ralsano.tongdui.R.layout.fragment_goods_basic;
        }
        break;
      }
      case -547539161: {
        if(key.equals("layout/layout_address_pop_0")) {
          return com.ralsano.tongdui.R.layout.layout_address_pop;
        }
        break;
      }
      case -511134211: {
        if(key.equals("layout/activity_asset_package_0")) {
          return com.ralsano.tongdui.R.layout.activity_asset_package;
        }
        break;
      }
      case -481683680: {
        if(key.equals("layout/fragment_goods_details_0")) {
          return com.ralsano.tongdui.R.layout.fragment_goods_details;
        }
        break;
      }
      case -454842253: {
        if(key.equals("layout/activity_account_0")) {
          return com.ralsano.tongdui.R.layout.activity_account;
        }
        break;
      }
      case -436084406: {
        if(key.equals("layout/fragment_yjt_0")) {
          return com.ralsano.tongdui.R.layout.fragment_yjt;
        }
        break;
      }
      // The id returned here is what getDataBinder maps to AllGoodsListBinding, so a key lookup
      // followed by a bind call reaches that class despite the name gap.
      case -252400864: {
        if(key.equals("layout/fragment_all_goods_list_0")) {
          return com.ralsano.tongdui.R.layout.fragment_all_goods_list;
        }
        break;
      }
      case -237232145: {
        if(key.equals("layout/activity_login_0")) {
          return com.ralsano.tongdui.R.layout.activity_login;
        }
        break;
      }
      case -191398236: {
        if(key.equals("layout/activity_search_goods_list_0")) {
          return com.ralsano.tongdui.R.layout.activity_search_goods_list;
        }
        break;
      }
      case -187793377: {
        if(key.equals("layout/fragment_recharge_phonefare_0")) {
          return com.ralsano.tongdui.R.layout.fragment_recharge_phonefare;
        }
        break;
      }
      case -153384451: {
        if(key.equals("layout/fragment_goods_evaluate_0")) {
          return com.ralsano.tongdui.R.layout.fragment_goods_evaluate;
        }
        break;
      }
      case -84788670: {
        if(key.equals("layout/activity_appaly_salseman_0")) {
          return com.ralsano.tongdui.R.layout.activity_appaly_salseman;
        }
        break;
      }
      case -26783676: {
        if(key.equals("layout/activity_he_xie_tem_info_0")) {
          return com.ralsano.tongdui.R.layout.activity_he_xie_tem_info;
        }
        break;
      }
      case 25993076: {
        if(key.equals("layout/activity_update_phone_0")) {
          return com.ralsano.tongdui.R.layout.activity_update_phone;
        }
        break;
      }
      case 160886903: {
        if(key.equals("layout/activity_cztx_0")) {
          return com.ralsano.tongdui.R.layout.activity_cztx;
        }
        break;
      }
      case 184586040: {
        if(key.equals("layout/fragment_classify_child_item_0")) {
          return com.ralsano.tongdui.R.layout.fragment_classify_child_item;
        }
        break;
      }
      case 207869369: {
        if(key.equals("layout/activity_withdraw_list_0")) {
          return com.ralsano.tongdui.R.layout.activity_withdraw_list;
        }
        break;
      }
      case 237120125: {
        if(key.equals("layout/activity_hexie_0")) {
          return com.ralsano.tongdui.R.layout.activity_hexie;
        }
        break;
      }
      case 344583529: {
        if(key.equals("layout/item_activity_goods_list_goods_filter_brand_0")) {
          return com.ralsano.tongdui.R.layout.item_activity_goods_list_goods_filter_brand;
        }
        break;
      }
      case 357487369: {
        if(key.equals("layout/activity_order_ship_0")) {
          return com.ralsano.tongdui.R.layout.activity_order_ship;
        }
        break;
      }
      case 365429006: {
        if(key.equals("layout/item_order_info_goods_0")) {
          return com.ralsano.tongdui.R.layout.item_order_info_goods;
        }
        break;
      }
      case 398149518: {
        if(key.equals("layout/activity_donation_0")) {
          return com.ralsano.tongdui.R.layout.activity_donation;
        }
        break;
      }
      // A key of "layout/activity_main_0" can return only through this case, since this is the one
      // whose equals accepts that exact string. It yields R.layout.activity_main, which
      // getDataBinder then binds through ActivityMainBinding.
      case 423753077: {
        if(key.equals("layout/activity_main_0")) {
          return com.ralsano.tongdui.R.layout.activity_main;
        }
        break;
      }
      case 447394056: {
        if(key.equals("layout/layout_order_list_empty_view_0")) {
          return com.ralsano.tongdui.R.layout.layout_order_list_empty_view;
        }
        break;
      }
      case 517499989: {
        if(key.equals("layout/activity_reset_0")) {
          return com.ralsano.tongdui.R.layout.activity_reset;
        }
        break;
      }
      case 524780929: {
        if(key.equals("layout/activity_love_fund_list_content_0")) {
          return com.ralsano.tongdui.R.layout.activity_love_fund_list_content;
        }
        break;
      }
      case 558045568: {
        if(key.equals("layout/activity_staff_fund_0")) {
          return com.ralsano.tongdui.R.layout.activity_staff_fund;
        }
        break;
      }
      case 586928003: {
        if(key.equals("layout/activity_article_list_0")) {
          return com.ralsano.tongdui.R.layout.activity_article_list;
        }
        break;
      }
      case 594419399: {
        if(key.equals("layout/activity_goods_collect_0")) {
          return com.ralsano.tongdui.R.layout.activity_goods_collect;
        }
        break;
      }
      case 602173298: {
        if(key.equals("layout/activity_shop_0")) {
          return com.ralsano.tongdui.R.layout.activity_shop;
        }
        break;
      }
      // The key keeps the double underscore of the layout name. A key written with a single
      // underscore is a different string, fails equals even if it reached this case, and returns
      // 0.
      case 635379681: {
        if(key.equals("layout/activity_version__control_0")) {
          return com.ralsano.tongdui.R.layout.activity_version__control;
        }
        break;
      }
      case 679947098: {
        if(key.equals("layout/fragment_order_info_0")) {
          return com.ralsano.tongdui.R.layout.fragment_order_info;
        }
        break;
      }
      case 802493309: {
        if(key.equals("layout/nearby_shop_list_0")) {
          return com.ralsano.tongdui.R.layout.nearby_shop_list;
        }
        break;
      }
      // This key differs from the activity_update_phone key only by the trailing 2 before "_0".
      // equals compares the whole string, so each key returns only its own layout id.
      case 805743616: {
        if(key.equals("layout/activity_update_phone2_0")) {
          return com.ralsano.tongdui.R.layout.activity_update_phone2;
        }
        break;
      }
      case 827720496: {
        if(key.equals("layout/activity_bind_zfb_0")) {
          return com.ralsano.tongdui.R.layout.activity_bind_zfb;
        }
        break;
      }
      case 840258591: {
        if(key.equals("layout/fragment_classify_0")) {
          return com.ralsano.tongdui.R.layout.fragment_classify;
        }
        break;
      }
      case 845630822: {
        if(key.equals("layout/item_activity_goods_list_grid_0")) {
          return com.ralsano.tongdui.R.layout.item_activity_goods_list_grid;
        }
        break;
      }
      case 855101534: {
        if(key.equals("layout/activity_search_goods_list_content_0")) {
          return com.ralsano.tongdui.R.layout.activity_search_goods_list_content;
        }
        break;
      }
      case 858928327: {
        if(key.equals("layout/double_edit_layout_0")) {
          return com.ralsano.tongdui.R.layout.double_edit_layout;
        }
        break;
      }
      case 903858415: {
        if(key.equals("layout/activity_fun_log_list_content_0")) {
          return com.ralsano.tongdui.R.layout.activity_fun_log_list_content;
        }
        break;
      }
      case 936796751: {
        if(key.equals("layout/item_classify_fragment_child_menu_goods_item_0")) {
          return com.ralsano.tongdui.R.layout.item_classify_fragment_child_menu_goods_item;
        }
        break;
      }
      case 965282760: {
        if(key.equals("layout/activity_brows_record_list_content_0")) {
          return com.ralsano.tongdui.R.layout.activity_brows_record_list_content;
        }
        break;
      }
      case 980778174: {
        if(key.equals("layout/item_activity_goods_list_list_0")) {
          return com.ralsano.tongdui.R.layout.item_activity_goods_list_list;
        }
        break;
      }
      case 1095907702: {
        if(key.equals("layout/activity_article_detail_0")) {
          return com.ralsano.tongdui.R.layout.activity_article_detail;
        }
        break;
      }
      case 1209784676: {
        if(key.equals("layout/activity_contact_kefu_0")) {
          return com.ralsano.tongdui.R.layout.activity_contact_kefu;
        }
        break;
      }
      case 1423332849: {
        if(key.equals("layout/item_log_list_0")) {
          return com.ralsano.tongdui.R.layout.item_log_list;
        }
        break;
      }
      case 1441650589: {
        if(key.equals("layout/activity_shop_collect_0")) {
          return com.ralsano.tongdui.R.layout.activity_shop_collect;
        }
        break;
      }
      case 1509509342: {
        if(key.equals("layout/activity_order_detail_0")) {
          return com.ralsano.tongdui.R.layout.activity_order_detail;
        }
        break;
      }
      case 1512614633: {
        if(key.equals("layout/activity_extension_code_0")) {
          return com.ralsano.tongdui.R.layout.activity_extension_code;
        }
        break;
      }
      case 1516946940: {
        if(key.equals("layout/item_goods_list_filter_attr_item_0")) {
          return com.ralsano.tongdui.R.layout.item_goods_list_filter_attr_item;
        }
        break;
      }
      case 1528487923: {
        if(key.equals("layout/activity_goods_info_0")) {
          return com.ralsano.tongdui.R.layout.activity_goods_info;
        }
        break;
      }
      case 1536043230: {
        if(key.equals("layout/fragment_shopping_cart_0")) {
          return com.ralsano.tongdui.R.layout.fragment_shopping_cart;
        }
        break;
      }
      case 1585165743: {
        if(key.equals("layout/layout_goods_list_rank_item_0")) {
          return com.ralsano.tongdui.R.layout.layout_goods_list_rank_item;
        }
        break;
      }
      case 1596953245: {
        if(key.equals("layout/activity_goods_list_content_0")) {
          return com.ralsano.tongdui.R.layout.activity_goods_list_content;
        }
        break;
      }
      case 1610149859: {
        if(key.equals("layout/activity_goods_list_0")) {
          return com.ralsano.tongdui.R.layout.activity_goods_list;
        }
        break;
      }
      case 1774429710: {
        if(key.equals("layout/activity_account_security_0")) {
          return com.ralsano.tongdui.R.layout.activity_account_security;
        }
        break;
      }
      case 1825483576: {
        if(key.equals("layout/activity_love_fund_0")) {
          return com.ralsano.tongdui.R.layout.activity_love_fund;
        }
        break;
      }
      case 1871304317: {
        if(key.equals("layout/my_layout_sure_settlement_0")) {
          return com.ralsano.tongdui.R.layout.my_layout_sure_settlement;
        }
        break;
      }
      case 1931697404: {
        if(key.equals("layout/activity_article_0")) {
          return com.ralsano.tongdui.R.layout.activity_article;
        }
        break;
      }
      case 1961346062: {
        if(key.equals("layout/activity_brows_record_list_0")) {
          return com.ralsano.tongdui.R.layout.activity_brows_record_list;
        }
        break;
      }
      case 1987671290: {
        if(key.equals("layout/activity_apply_agent_0")) {
          return com.ralsano.tongdui.R.layout.activity_apply_agent;
        }
        break;
      }
      case 2013163103: {
        if(key.equals("layout/activity_register_0")) {
          return com.ralsano.tongdui.R.layout.activity_register;
        }
        break;
      }
      // The cases run in ascending order of their labels, but order has no effect on the result
      // because a switch jumps straight to the matching label. A new key can go anywhere, as long
      // as its label is not already in use.
      case 2038529204: {
        if(key.equals("layout/activity_authentication_0")) {
          return com.ralsano.tongdui.R.layout.activity_authentication;
        }
        break;
      }
    }
    // Reached when the hash matched no label, or matched one whose equals failed. Android resource
    // ids are never 0, so 0 cannot be confused with a real layout, and passing it on to
    // getDataBinder gives null.
    return 0;
  }

  /**
   * Returns the name of a binding variable id by using the id as an index into
   * InnerBrLookup.sKeys. With the table as shown, 0 gives "_all", 4 gives "bean" and 30, the last
   * index, gives "typeface"; 31 and -1 both give null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are needed: a negative id, or one equal to or past the length, would throw
    // ArrayIndexOutOfBoundsException on the read below. This check turns those cases into a null
    // result instead.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // The id is simply the position in the array, so the name returned depends on array order.
    // Inserting a name in the middle shifts every later id by one, and any id held elsewhere would
    // then name a different variable.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holds the name table in a static nested class. Java initializes a class on first access to its
   * static field, so sKeys is built on the first convertBrIdToString call, not when
   * DataBinderMapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * 31 names in ascending character order, with "_all" first because '_' sorts before the
     * lowercase letters. "presenter" and "presneter" are separate entries at indexes 21 and 22, so
     * each has its own id and they cannot be merged without shifting later ids.
     */
    static String[] sKeys = new String[]{
        "_all"
            ,"addressBean"
            ,"attrBean"
            ,"attrName"
            ,"bean"
            ,"childBean"
            ,"classifyBean"
            ,"evaluateBean"
            ,"filterBean"
            ,"filterBrandBean"
            ,"fundBean"
            ,"goodsBean"
            ,"goodsImgUrl"
            ,"goodsInfo"
            ,"imageSize"
            ,"isDefault"
            ,"isSelect"
            ,"maxRefund"
            ,"menuBean"
            ,"nearbyShopBean"
            ,"orderStatus"
            ,"presenter"
            ,"presneter"
            ,"priceList"
            ,"rankItemBean"
            ,"shopBean"
            ,"shopInfo"
            ,"shoppingCartBean"
            ,"shoppingCartPrice"
            ,"threeChildBean"
            ,"typeface"};
  }
}
