/*
 * Resolves a data-binding class for an inflated layout. A static SparseIntArray turns each Android
 * layout resource id into a small internal id from 1 to 30, and the single-view getDataBinder
 * switches on that id, checks the root view's tag string, and constructs the matching binding from
 * the given component and view. Layout ids outside the table give null, while a known layout whose
 * root has a missing or unexpected tag throws. The table must be filled before either
 * getDataBinder reads it, which the static initializer ensures. collectDependencies gives the
 * data-binding library the base adapters mapper, so that mapper is searched as well as this one.
 */
package com.s.audiomixingdemo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xssmusic.audio.video.mixer.R;

import java.util.ArrayList;
import java.util.List;

import app.core.ActivityAudioSampleBinding2;
import app.core.ActivityHomeBinding;
import app.core.ActivityTemp2Binding;
import app.core.ActivityTempBinding;
import app.core.ActivityTempEchoDemoBinding;
import app.core.ActivityVideoCaptureBinding;
import app.core.ActivityVideoEditorBinding;
import app.core.AdapterAudioSampleBinding;
import app.core.AdapterPopupBinding;
import app.core.AudioSampleBinding;
import app.core.DialogAudioProcessBinding;
import app.core.DialogFxEffectBinding;
import app.core.DialogIntroBinding;
import app.core.DialogPopupBinding;
import app.core.DialogProgressBinding;
import app.core.DialogPurchaseBinding;
import app.core.EffectsBinding;
import app.core.LayoutPurchaseDescriptionBinding;
import app.core.LayoutToolbarIconBinding;
import app.core.MixerPanelBinding;
import app.core.PlayerControlsBinding;
import app.core.PurchaseDialogBinding;
import app.core.SubscriptionBinding;
import app.core.TempLayoutBinding;
import app.core.TrackEditorBinding;
import app.core.ViewIconButton2Binding;
import app.core.ViewIconButtonBinding;
import app.core.ViewPurchaseBottomBinding;
import app.core.ViewVolumeControlBinding;
import core.ActivityVideoFilterBinding;
import core.DialogVideoProcessBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was
     * never put, and getDataBinder reads 0 as "not one of these layouts". Adding a layout needs
     * three matching edits: a new unused positive constant, a put in the static block, and a case
     * in the switch.
     */
    private static final int LAYOUT_ACTIVITYAUDIOEDITOR = 1;

    private static final int LAYOUT_ACTIVITYAUDIOSAMPLE = 2;

    private static final int LAYOUT_ACTIVITYHOME = 3;

    private static final int LAYOUT_ACTIVITYTEMP = 4;

    private static final int LAYOUT_ACTIVITYTEMP2 = 5;

    private static final int LAYOUT_ACTIVITYTEMPECHODEMO = 6;

    private static final int LAYOUT_ACTIVITYVIDEOCAPTURE = 7;

    private static final int LAYOUT_ACTIVITYVIDEOEDITOR = 8;

    /**
     * The activity_video_filter and dialog_video_process layouts resolve to binding classes
     * imported from the core package, while every other layout resolves to one from app.core. The
     * imports alone decide which class each case constructs.
     */
    private static final int LAYOUT_ACTIVITYVIDEOFILTER = 9;

    private static final int LAYOUT_ADAPTERAUDIOSAMPLE = 10;

    private static final int LAYOUT_ADAPTERMYSONGS = 11;

    private static final int LAYOUT_ADAPTERMYVIDEO = 12;

    private static final int LAYOUT_ADAPTERPOPUP = 13;

    private static final int LAYOUT_ADAPTERSAMPLE = 14;

    private static final int LAYOUT_DIALOGAUDIOPROCESS = 15;

    private static final int LAYOUT_DIALOGAUDIORECORD = 16;

    private static final int LAYOUT_DIALOGFXEFFECT = 17;

    private static final int LAYOUT_DIALOGINTRO = 18;

    private static final int LAYOUT_DIALOGPOPUP = 19;

    private static final int LAYOUT_DIALOGPROGRESS = 20;

    /**
     * One internal id can cover more than one resource variant. dialog_purchase is matched against
     * both its default-folder tag and its layout-land tag in getDataBinder.
     */
    private static final int LAYOUT_DIALOGPURCHASE = 21;

    private static final int LAYOUT_DIALOGVIDEOPROCESS = 22;

    private static final int LAYOUT_LAYOUTPURCHASEDESCRIPTION = 23;

    private static final int LAYOUT_LAYOUTPURCHASELIST = 24;

    private static final int LAYOUT_LAYOUTTOOLBARICON = 25;

    private static final int LAYOUT_TEMPLAYOUT = 26;

    private static final int LAYOUT_VIEWICONBUTTON = 27;

    private static final int LAYOUT_VIEWICONBUTTON2 = 28;

    private static final int LAYOUT_VIEWPURCHASEBOTTOM = 29;

    private static final int LAYOUT_VIEWVOLUMECONTROL = 30;

    /**
     * The initial capacity of 30 equals the number of puts below, so filling the table needs no
     * growth. Keys are R.layout ids and values are the LAYOUT_ constants. The array is public and
     * mutable, so a put from anywhere else would change which layouts this mapper claims.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

    static {
        // The table is filled once, when the class is initialized, before any getDataBinder call
        // can read it. Each R.layout id must appear only once, because a second put with the same
        // key would overwrite the first mapping.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_editor, LAYOUT_ACTIVITYAUDIOEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_sample, LAYOUT_ACTIVITYAUDIOSAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp, LAYOUT_ACTIVITYTEMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_2, LAYOUT_ACTIVITYTEMP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_echo_demo, LAYOUT_ACTIVITYTEMPECHODEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_capture, LAYOUT_ACTIVITYVIDEOCAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_editor, LAYOUT_ACTIVITYVIDEOEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_filter, LAYOUT_ACTIVITYVIDEOFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_audio_sample, LAYOUT_ADAPTERAUDIOSAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_songs, LAYOUT_ADAPTERMYSONGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_video, LAYOUT_ADAPTERMYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_popup, LAYOUT_ADAPTERPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sample, LAYOUT_ADAPTERSAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_process, LAYOUT_DIALOGAUDIOPROCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_record, LAYOUT_DIALOGAUDIORECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fx_effect, LAYOUT_DIALOGFXEFFECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intro, LAYOUT_DIALOGINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup, LAYOUT_DIALOGPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_process, LAYOUT_DIALOGVIDEOPROCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_purchase_description, LAYOUT_LAYOUTPURCHASEDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_purchase_list, LAYOUT_LAYOUTPURCHASELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_icon, LAYOUT_LAYOUTTOOLBARICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temp_layout, LAYOUT_TEMPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_button, LAYOUT_VIEWICONBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_button_2, LAYOUT_VIEWICONBUTTON2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_purchase_bottom, LAYOUT_VIEWPURCHASEBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_volume_control, LAYOUT_VIEWVOLUMECONTROL);
    }

    /**
     * For example, R.layout.activity_home looks up to 3, and the switch reaches
     * LAYOUT_ACTIVITYHOME. A root tag of "layout/activity_home_0" then yields a new
     * ActivityHomeBinding, while any other non-null tag throws an IllegalArgumentException that
     * names the layout and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id missing from the table comes back as 0, which skips the whole block and
        // reaches return null, so this mapper produces no binding for it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is what picks the binding class, so the inflated root must carry one. A null
            // tag is therefore a RuntimeException rather than a null result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares a string constant to the tag with equals, so a tag that is not a
            // String never matches and ends in that case's IllegalArgumentException. Every case
            // ends in a return or a throw, so none falls through to the next.
            switch (localizedLayoutId) {
                // The binding class for each layout is fixed only by these case bodies, not by the
                // layout's name: here activity_audio_editor builds a TrackEditorBinding. Changing
                // which class a layout gets means changing its case.
                case LAYOUT_ACTIVITYAUDIOEDITOR: {
                    if ("layout/activity_audio_editor_0".equals(tag)) {
                        return new TrackEditorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_audio_editor is invalid. Received: " + tag);
                }
                // Every expected tag has the form "layout/<layout name>_0" and is compared
                // exactly. A tag from a different layout, or with a different folder prefix, is
                // rejected even when the internal id matched.
                case LAYOUT_ACTIVITYAUDIOSAMPLE: {
                    if ("layout/activity_audio_sample_0".equals(tag)) {
                        return new ActivityAudioSampleBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_audio_sample is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTEMP: {
                    if ("layout/activity_temp_0".equals(tag)) {
                        return new ActivityTempBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_temp is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTEMP2: {
                    if ("layout/activity_temp_2_0".equals(tag)) {
                        return new ActivityTemp2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_temp_2 is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTEMPECHODEMO: {
                    if ("layout/activity_temp_echo_demo_0".equals(tag)) {
                        return new ActivityTempEchoDemoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_temp_echo_demo is invalid. Received: " + tag);
                }
                // The tag is checked only after the layout id has already chosen the case. A view
                // whose tag belongs to another layout in the table still throws here and is not
                // redirected to that layout's case.
                case LAYOUT_ACTIVITYVIDEOCAPTURE: {
                    if ("layout/activity_video_capture_0".equals(tag)) {
                        return new ActivityVideoCaptureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_capture is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIDEOEDITOR: {
                    if ("layout/activity_video_editor_0".equals(tag)) {
                        return new ActivityVideoEditorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_editor is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIDEOFILTER: {
                    if ("layout/activity_video_filter_0".equals(tag)) {
                        return new ActivityVideoFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_filter is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERAUDIOSAMPLE: {
                    if ("layout/adapter_audio_sample_0".equals(tag)) {
                        return new AdapterAudioSampleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_audio_sample is invalid. Received: " + tag);
                }
                // adapter_my_songs builds a MixerPanelBinding, and adapter_my_video below builds
                // an AudioSampleBinding. Code that casts the result must use these classes, as
                // this switch sets them.
                case LAYOUT_ADAPTERMYSONGS: {
                    if ("layout/adapter_my_songs_0".equals(tag)) {
                        return new MixerPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_my_songs is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERMYVIDEO: {
                    if ("layout/adapter_my_video_0".equals(tag)) {
                        return new AudioSampleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_my_video is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERPOPUP: {
                    if ("layout/adapter_popup_0".equals(tag)) {
                        return new AdapterPopupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_popup is invalid. Received: " + tag);
                }
                // adapter_sample builds a PlayerControlsBinding, another pairing found only in
                // this switch.
                case LAYOUT_ADAPTERSAMPLE: {
                    if ("layout/adapter_sample_0".equals(tag)) {
                        return new PlayerControlsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_sample is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGAUDIOPROCESS: {
                    if ("layout/dialog_audio_process_0".equals(tag)) {
                        return new DialogAudioProcessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_audio_process is invalid. Received: " + tag);
                }
                // dialog_audio_record builds an EffectsBinding, so a cast to any other binding
                // type fails for this layout.
                case LAYOUT_DIALOGAUDIORECORD: {
                    if ("layout/dialog_audio_record_0".equals(tag)) {
                        return new EffectsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_audio_record is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGFXEFFECT: {
                    if ("layout/dialog_fx_effect_0".equals(tag)) {
                        return new DialogFxEffectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fx_effect is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGINTRO: {
                    if ("layout/dialog_intro_0".equals(tag)) {
                        return new DialogIntroBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_intro is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPOPUP: {
                    if ("layout/dialog_popup_0".equals(tag)) {
                        return new DialogPopupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPROGRESS: {
                    if ("layout/dialog_progress_0".equals(tag)) {
                        return new DialogProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
                }
                // dialog_purchase is the only layout with two accepted tags. The default-folder
                // tag builds a DialogPurchaseBinding and the layout-land tag builds a
                // PurchaseDialogBinding, so the result type depends on which resource variant was
                // inflated.
                case LAYOUT_DIALOGPURCHASE: {
                    if ("layout/dialog_purchase_0".equals(tag)) {
                        return new DialogPurchaseBinding(bindingComponent, view);
                    }
                    // This check runs after the default-folder check, but the two strings differ,
                    // so at most one can match and the order does not change the result.
                    if ("layout-land/dialog_purchase_0".equals(tag)) {
                        return new PurchaseDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGVIDEOPROCESS: {
                    if ("layout/dialog_video_process_0".equals(tag)) {
                        return new DialogVideoProcessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_video_process is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTPURCHASEDESCRIPTION: {
                    if ("layout/layout_purchase_description_0".equals(tag)) {
                        return new LayoutPurchaseDescriptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_purchase_description is invalid. Received: " + tag);
                }
                // layout_purchase_list builds a SubscriptionBinding.
                case LAYOUT_LAYOUTPURCHASELIST: {
                    if ("layout/layout_purchase_list_0".equals(tag)) {
                        return new SubscriptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_purchase_list is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTTOOLBARICON: {
                    if ("layout/layout_toolbar_icon_0".equals(tag)) {
                        return new LayoutToolbarIconBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar_icon is invalid. Received: " + tag);
                }
                case LAYOUT_TEMPLAYOUT: {
                    if ("layout/temp_layout_0".equals(tag)) {
                        return new TempLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for temp_layout is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWICONBUTTON: {
                    if ("layout/view_icon_button_0".equals(tag)) {
                        return new ViewIconButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_icon_button is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWICONBUTTON2: {
                    if ("layout/view_icon_button_2_0".equals(tag)) {
                        return new ViewIconButton2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_icon_button_2 is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPURCHASEBOTTOM: {
                    if ("layout/view_purchase_bottom_0".equals(tag)) {
                        return new ViewPurchaseBottomBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_purchase_bottom is invalid. Received: " + tag);
                }
                // This is the last case. A layout added to the table without a matching case would
                // pass the null-tag check and then fall out of the switch to return null.
                case LAYOUT_VIEWVOLUMECONTROL: {
                    if ("layout/view_volume_control_0".equals(tag)) {
                        return new ViewVolumeControlBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_volume_control is invalid. Received: " + tag);
                }
            }
        }
        // This is reached only for ids that are not in the table, since every id in the table
        // returns or throws inside its own case.
        return null;
    }

    /**
     * This overload is for layouts inflated into several root views. A null or empty array returns
     * null at once, and for a layout in the table only the first view's tag is checked, for null
     * only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this overload that does not throw ends here, so it returns null for
        // all inputs.
        return null;
    }

    /**
     * Hands the androidx base adapters mapper to the data-binding library as a dependency, so that
     * mapper is searched for binders as well as this one. A new list and a new mapper instance are
     * created on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
