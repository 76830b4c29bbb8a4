/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding. The
 * single-view getDataBinder looks the id up in layoutIds, requires a tag on the view, and checks
 * that the tag equals "layout/<name>_0" before it constructs that layout's binding class. Ids
 * missing from the table give null. The array overload only checks the first view's tag for a
 * known id and never builds a binding. collectDependencies adds the baseAdapters mapper beside
 * this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import dp.status.profile.pictures.R;

import app.ui.binding.ViewPagerTabsBindingImpl;
import app.ui.binding.ImageItemBindingImpl;
import app.ui.binding.CollapsingToolbarBindingImpl;
import app.ui.binding.RecyclerAdapterBindingImpl;
import app.ui.binding.ViewPagerTextBindingImpl;
import app.ui.binding.EmptyBindingImpl;
import app.ui.binding.StatusCardBinding;
import app.ui.binding.ItemListBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.StatusAppBarBinding;
import app.ui.binding.StatusTextBinding;
import app.ui.binding.StatusListBinding;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.TitleVisibilityBindingImpl;
import app.ui.binding.ImageTextVisibilityBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids to their generated bindings.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Maps each layout resource id to a local index from 1 to 15, which the switch in getDataBinder()
     * dispatches on. The capacity matches the entry count.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(15);

    static {
        // Each index here needs a matching case in getDataBinder(). Adding a layout means adding an entry here
        // and a case there.
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.app_row_item_square, 2);
        layoutIds.put(R.layout.dp_details_screen, 3);
        layoutIds.put(R.layout.dp_screen, 4);
        layoutIds.put(R.layout.dp_view_pager_screen, 5);
        layoutIds.put(R.layout.menu_screen, 6);
        layoutIds.put(R.layout.row_item_square, 7);
        layoutIds.put(R.layout.settings_screen, 8);
        layoutIds.put(R.layout.splash_screen, 9);
        layoutIds.put(R.layout.status_details_screen, 10);
        layoutIds.put(R.layout.status_row_item, 11);
        layoutIds.put(R.layout.status_screen, 12);
        layoutIds.put(R.layout.status_view_pager_screen, 13);
        layoutIds.put(R.layout.status_vp_row_item, 14);
        layoutIds.put(R.layout.vp_row_item, 15);
    }

    /**
     * Holds exactly one baseAdapters DataBinderMapperImpl instance, so the list is sized for one element.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, which is why the indices start at 1: an
        // unknown id yields 0, fails the > 0 test and reaches return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root's tag names the layout it was inflated from; a known layout whose root has
            // no tag cannot be matched, so this throws instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case compares a string literal with the tag through equals, so a tag that is
            // not a String, or is a different string, falls to that case's
            // IllegalArgumentException, which includes the tag in its message.
            switch (localizedLayoutId) {
                // Each binding class goes by its own name rather than the layout's: activity_main
                // maps to ViewPagerTabsBindingImpl, not a class named after activity_main.
                case 1: {
                    // Only the _0 suffix is accepted; for example, a tag of
                    // "layout/activity_main_1" would reach the throw below.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ViewPagerTabsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // app_row_item_square here and row_item_square in case 7 are separate layouts with
                // separate binding classes.
                case 2: {
                    if ("layout/app_row_item_square_0".equals(tag)) {
                        return new ImageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_row_item_square is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/dp_details_screen_0".equals(tag)) {
                        return new CollapsingToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dp_details_screen is invalid. Received: " + tag);
                }
                // Worked example: R.layout.dp_screen gives index 4, a tag of "layout/dp_screen_0"
                // returns a RecyclerAdapterBindingImpl, and any other tag throws.
                case 4: {
                    if ("layout/dp_screen_0".equals(tag)) {
                        return new RecyclerAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dp_screen is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/dp_view_pager_screen_0".equals(tag)) {
                        return new ViewPagerTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dp_view_pager_screen is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/menu_screen_0".equals(tag)) {
                        return new EmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_screen is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/row_item_square_0".equals(tag)) {
                        return new StatusCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_square is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/settings_screen_0".equals(tag)) {
                        return new ItemListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_screen is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/splash_screen_0".equals(tag)) {
                        return new LoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/status_details_screen_0".equals(tag)) {
                        return new StatusAppBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for status_details_screen is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/status_row_item_0".equals(tag)) {
                        return new StatusTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for status_row_item is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/status_screen_0".equals(tag)) {
                        return new StatusListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for status_screen is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/status_view_pager_screen_0".equals(tag)) {
                        return new ViewPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for status_view_pager_screen is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/status_vp_row_item_0".equals(tag)) {
                        return new TitleVisibilityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for status_vp_row_item is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/vp_row_item_0".equals(tag)) {
                        return new ImageTextVisibilityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vp_row_item is invalid. Received: " + tag);
                }
            }
        }
        // Only ids missing from layoutIds get here, because all 15 indices have a case and each
        // case either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and for a known id the method throws on a
            // missing tag but otherwise still returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
