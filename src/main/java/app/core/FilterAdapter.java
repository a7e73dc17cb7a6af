/*
 * Supplies RecyclerView rows for a list of FilterType items. Each row shows a label, a GPUImage
 * preview of one shared placeholder bitmap and a selection icon. For every bound position,
 * onBindViewHolder turns the item into a display name and into a new GPUImage filter through two
 * parallel chains of singleton comparisons, so a new FilterType has to be added to both chains or
 * binding throws NoWhenBranchMatchedException. The selected row is kept in selectedPosition.
 * FilterClickListener reports each tap to the OnFilterClickListener, then updates selectedPosition
 * and rebinds the old and new rows so the icon moves.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xssmusic.audio.video.mixer.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWeakPixelInclusionFilter;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain ViewHolder and
 * casts it; onCreateViewHolder only ever creates FilterViewHolder, which makes that cast hold.
 */
public final class FilterAdapter extends RecyclerView.Adapter {
    /**
     * Position of the row that shows its selection icon. It starts at 0, so the first row appears
     * selected before any tap, and only FilterClickListener changes it.
     */
    public int selectedPosition = 0;
    /**
     * Backing list read on every count and bind; since row ids are positions, the order of this
     * list fixes each row's id.
     */
    public List<? extends FilterType<? extends  Object>> filters;
    /**
     * Told about each tap before selectedPosition moves, so during the callback selectedPosition
     * still holds the previously selected row.
     */
    public FilterAdapter.OnFilterClickListener listener;
    /**
     * Decoded once in the constructor and handed to every row's preview, so all previews filter
     * the same image.
     */
    public Bitmap placeholderBitmap;

    /**
     * Callback for row taps: position is the adapter position at tap time, and type is the
     * FilterType captured when that row was last bound.
     */
    public interface OnFilterClickListener {
        void onItemClick(View view, int position, FilterType<? extends  Object> type);
    }

    /**
     * Holds the three child views of one inflated item layout, found once here so each bind only
     * has to set their contents.
     */
    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public TextView filterName;
        @NotNull
        public final GPUImageView imageView;
        @NotNull
        public final ImageView selectionIcon;

        /**
         * The casts assume the layout's ids refer to a TextView, a GPUImageView and an ImageView;
         * a view of another type fails here with ClassCastException.
         */
        public FilterViewHolder(@NotNull View view) {
            super(view);
            View nameView = view.findViewById(R.id.filter_txt);
            this.filterName = (TextView)nameView;
            View photoView = view.findViewById(R.id.iv_photo);
            this.imageView = (GPUImageView)photoView;
            View selectionView = view.findViewById(R.id.ivFitlerSelection);
            this.selectionIcon = (ImageView)selectionView;
        }
    }

    public FilterAdapter(@NotNull Context context, @NotNull List<? extends FilterType<? extends Object>> listFilterName, @NotNull FilterAdapter.OnFilterClickListener listener) {
        super();
        this.filters = listFilterName;
        this.listener = listener;
        // Set in the constructor, before the adapter is attached, because RecyclerView refuses
        // this change once observers are registered; getItemId supplies the ids.
        this.setHasStableIds(true);
        placeholderBitmap = BitmapFactory.decodeResource(
                context.getResources(),R.drawable.ic_bg_filter_small);
    }



    @Override
    public int getItemCount() {
        return this.filters.size();
    }

    /** Stable ids need one per row: each row keeps its position, as the list never changes. */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates against the parent so the item's layout params are resolved from it, but with
     * attachToRoot false because RecyclerView adds the view itself.
     */
    @NotNull
    @Override
    public FilterAdapter.FilterViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int itemType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter_layout, viewGroup, false);
        return new FilterAdapter.FilterViewHolder(view);
    }

    /**
     * Each bind sets the click listener, the label, the selection icon and a fresh preview filter,
     * all derived from the item at this position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int  position) {
        final FilterAdapter.FilterViewHolder filterViewHolder = (FilterAdapter.FilterViewHolder) holder;
        // While this flag is false RecyclerView does not put the holder back in its pool for reuse
        // by another position.
        filterViewHolder.setIsRecyclable(false);
        final FilterType filter = filters.get(position);
        // A new listener per bind captures this holder and the item now at this position; the
        // position itself is read again when the tap happens.
        filterViewHolder.itemView.setOnClickListener(new FilterClickListener(filterViewHolder, filter));
        FilterType item= filters.get(position);
        TypeOrderComparator converter = TypeOrderComparator.INSTANCE;
        final String txt;
        // Each FilterType singleton is matched in turn to a fixed key string, from which the
        // visible label is derived below.
        if (Checks.areEqual(item, FilterType.Default.INSTANCE)) {;
            txt="MyVideoFilter_DEFAULT";
        }else if (Checks.areEqual(item, FilterType.Brightness.INSTANCE)) {
            txt="MyVideoFilter_BRIGHTNESS";
        }else if (Checks.areEqual(item, FilterType.Exposure.INSTANCE)) {
            txt="MyVideoFilter_EXPOSURE";
        }else if (Checks.areEqual(item, FilterType.Gamma.INSTANCE)) {
            txt="MyVideoFilter_GAMMA";
        }else if (Checks.areEqual(item, FilterType.GrayScale.INSTANCE)) {
            txt="MyVideoFilter_GRAY_SCALE";
        }else if (Checks.areEqual(item, FilterType.Haze.INSTANCE)) {
            txt="MyVideoFilter_HAZE";
        }else if (Checks.areEqual(item, FilterType.HighlightShadow.INSTANCE)) {
            txt="MyVideoFilter_HIGHLIGHT_SHADOW";
        }else if (Checks.areEqual(item, FilterType.Hue.INSTANCE)) {
            txt="MyVideoFilter_HUE";
        }else if (Checks.areEqual(item, FilterType.Invert.INSTANCE)) {
            txt="MyVideoFilter_INVERT";
        }else if (Checks.areEqual(item, FilterType.Luminance.INSTANCE)) {
            txt="MyVideoFilter_LUMINANCE";
        }else if (Checks.areEqual(item, FilterType.Monochrome.INSTANCE)) {
            txt="MyVideoFilter_MONOCHROME";
        }else if (Checks.areEqual(item, FilterType.Opacity.INSTANCE)) {
            txt="MyVideoFilter_OPACITY";
        }else if (Checks.areEqual(item, FilterType.Pixelation.INSTANCE)) {
            txt="MyVideoFilter_PIXELATION";
        } else if (Checks.areEqual(item, FilterType.Posterize.INSTANCE)) {
            txt="MyVideoFilter_POSTERIZE";
        }else if (Checks.areEqual(item, FilterType.Rgb.INSTANCE)) {
            txt="MyVideoFilter_RGB";
        }else if (Checks.areEqual(item, FilterType.Saturation.INSTANCE)) {
            txt="MyVideoFilter_SATURATION";
        }else if (Checks.areEqual(item, FilterType.Sepia.INSTANCE)) {
            txt="MyVideoFilter_SEPIA";
        }else if (Checks.areEqual(item, FilterType.Sharp.INSTANCE)) {
            txt="MyVideoFilter_SHARP";
        }else if (Checks.areEqual(item, FilterType.BilateralBlur.INSTANCE)) {
            txt="MyVideoFilter_BILATERAL_BLUR";
        }else if (Checks.areEqual(item, FilterType.BoxBlur.INSTANCE)) {
            txt="MyVideoFilter_BOX_BLUR";
        }else if (Checks.areEqual(item, FilterType.BulgeDistortion.INSTANCE)) {
            txt="MyVideoFilter_BULGE_DISTORTION";
        }else if (Checks.areEqual(item, FilterType.CgaColorspace.INSTANCE)) {
            txt="MyVideoFilter_CGA_COLORSPACE";
        }else if (Checks.areEqual(item, FilterType.Contrast.INSTANCE)) {
            txt="MyVideoFilter_CONTRAST";
        }else if (Checks.areEqual(item, FilterType.Crosshatch.INSTANCE)) {
            txt="MyVideoFilter_CROSSHATCH";
        }else if (Checks.areEqual(item, FilterType.GaussianFilter.INSTANCE)) {
            txt="MyVideoFilter_GAUSSIAN_FILTER";
        }else if (Checks.areEqual(item, FilterType.Halftone.INSTANCE)) {
            txt="MyVideoFilter_HALFTONE";
        }else if (Checks.areEqual(item, FilterType.LuminanceThreshold.INSTANCE)) {
            txt="MyVideoFilter_LUMINANCE_THRESHOLD";
        }else if (Checks.areEqual(item, FilterType.Solarize.INSTANCE)) {
            txt="MyVideoFilter_SOLARIZE";
        }else if (Checks.areEqual(item, FilterType.SphereRefraction.INSTANCE)) {
            txt="MyVideoFilter_SPHERE_REFRACTION";
        }else if (Checks.areEqual(item, FilterType.Swirl.INSTANCE)) {
            txt="MyVideoFilter_SWIRL";
        } else if (Checks.areEqual(item, FilterType.ToneCurveSample.INSTANCE)) {
            txt="MyVideoFilter_TONE_CURVE_SAMPLE";
        }else if (Checks.areEqual(item, FilterType.Tone.INSTANCE)) {
            txt="MyVideoFilter_TONE";
        }else if (Checks.areEqual(item, FilterType.Vibrance.INSTANCE)) {
            txt="MyVideoFilter_VIBRANCE";
        }else if (Checks.areEqual(item, FilterType.Vignette.INSTANCE)) {
            txt="MyVideoFilter_VIGNETTE";
        }else if (Checks.areEqual(item, FilterType.WeakPixel.INSTANCE)) {
            txt="MyVideoFilter_WEAK_PIXEL";
        }else if (Checks.areEqual(item, FilterType.ZoomBlur.INSTANCE)) {
            txt="MyVideoFilter_ZOOM_BLUR";
        }else {
            // Reached only by an item equal to none of the listed singletons, so the bind fails
            // instead of showing a row without a label.
            throw new NoWhenBranchMatchedException();
        }
        // Derives the visible label from the key. For example, MyVideoFilter_HIGHLIGHT_SHADOW
        // becomes HIGHLIGHT_SHADOW, then highlight shadow, then Highlight shadow after the
        // capitalization step.
        String label=txt.replace("MyVideoFilter_","");
        label=label.replace("_"," ").toLowerCase(Locale.ROOT);
        Locale locale=Locale.ROOT;
        // capitalize the first letter
        if (label.length() > 0) {
            char firstChar = label.charAt(0);
            if (Character.isLowerCase(firstChar)) {
                StringBuilder builder = new StringBuilder();
                char titleChar = Character.toTitleCase(firstChar);
                // Title case differs from upper case only for a few characters, such as digraph
                // letters, so the title form is used for those. Other characters take the root
                // locale's upper case of the first character.
                if (titleChar != Character.toUpperCase(firstChar)) {
                    builder.append(titleChar);
                } else {
                    // The first character of every key above is an ASCII letter, whose title and
                    // upper case agree, so this branch is the one taken, turning for example s
                    // into S.
                    String firstLetter = label.substring(0, 1);
                    String upperFirst = firstLetter.toUpperCase(locale);
                    builder.append(upperFirst);
                }

                // Only the first character changes and the rest keeps its lower case, so BOX_BLUR
                // shows as Box blur, not Box Blur.
                String rest = label.substring(1);
                builder.append(rest);
                label = builder.toString();
            }
        }
        Context context = ((View)(((FilterViewHolder) holder).itemView)).getContext();
        // The icon shows only on the row equal to selectedPosition. Setting GONE on every other
        // row also clears a VISIBLE state left over from an earlier bind of this holder.
        if(selectedPosition==position)
        {
            filterViewHolder.selectionIcon.setVisibility(View.VISIBLE);
        }else
        {
            filterViewHolder.selectionIcon.setVisibility(View.GONE);
        }
        filterViewHolder.filterName.setText(label);
        // Builds a new GPUImage filter for the same item using its no-argument constructor, so the
        // preview uses the library's default parameters; this chain must stay in step with the
        // label chain above.
        GPUImageFilter imageFilter;
        if (Checks.areEqual(item, FilterType.Default.INSTANCE)) {
            imageFilter = new GPUImageFilter();
        } else if (Checks.areEqual(item, FilterType.Brightness.INSTANCE)) {
            imageFilter = new GPUImageBrightnessFilter();
        } else if (Checks.areEqual(item, FilterType.Exposure.INSTANCE)) {
            imageFilter = new GPUImageExposureFilter();
        } else if (Checks.areEqual(item, FilterType.Gamma.INSTANCE)) {
            imageFilter = new GPUImageGammaFilter();
        } else if (Checks.areEqual(item, FilterType.GrayScale.INSTANCE)) {
            imageFilter = new GPUImageGrayscaleFilter();
        } else if (Checks.areEqual(item, FilterType.Haze.INSTANCE)) {
            imageFilter = new GPUImageHazeFilter();
        } else if (Checks.areEqual(item, FilterType.HighlightShadow.INSTANCE)) {
            imageFilter = new GPUImageHighlightShadowFilter();
        } else if (Checks.areEqual(item, FilterType.Hue.INSTANCE)) {
            imageFilter = new GPUImageHueFilter();
        } else if (Checks.areEqual(item, FilterType.Invert.INSTANCE)) {
            imageFilter = new GPUImageColorInvertFilter();
        } else if (Checks.areEqual(item, FilterType.Luminance.INSTANCE)) {
            imageFilter = new GPUImageLuminanceFilter();
        } else if (Checks.areEqual(item, FilterType.Monochrome.INSTANCE)) {
            imageFilter = new GPUImageMonochromeFilter();
        } else if (Checks.areEqual(item, FilterType.Opacity.INSTANCE)) {
            imageFilter = new GPUImageOpacityFilter();
        } else if (Checks.areEqual(item, FilterType.Pixelation.INSTANCE)) {
            imageFilter = new GPUImagePixelationFilter();
        } else if (Checks.areEqual(item, FilterType.Posterize.INSTANCE)) {
            imageFilter = new GPUImagePosterizeFilter();
        } else if (Checks.areEqual(item, FilterType.Rgb.INSTANCE)) {
            imageFilter = new GPUImageRGBFilter();
        } else if (Checks.areEqual(item, FilterType.Saturation.INSTANCE)) {
            imageFilter = new GPUImageSaturationFilter();
        } else if (Checks.areEqual(item, FilterType.Sepia.INSTANCE)) {
            imageFilter = new GPUImageSepiaToneFilter();
        } else if (Checks.areEqual(item, FilterType.Sharp.INSTANCE)) {
            imageFilter = new GPUImageSharpenFilter();
        } else if (Checks.areEqual(item, FilterType.BilateralBlur.INSTANCE)) {
            imageFilter = new GPUImageBilateralBlurFilter();
        } else if (Checks.areEqual(item, FilterType.BoxBlur.INSTANCE)) {
            imageFilter = new GPUImageBoxBlurFilter();
        } else if (Checks.areEqual(item, FilterType.BulgeDistortion.INSTANCE)) {
            imageFilter = new GPUImageBulgeDistortionFilter();
        } else if (Checks.areEqual(item, FilterType.CgaColorspace.INSTANCE)) {
            imageFilter = new GPUImageCGAColorspaceFilter();
        } else if (Checks.areEqual(item, FilterType.Contrast.INSTANCE)) {
            imageFilter = new GPUImageContrastFilter();
        } else if (Checks.areEqual(item, FilterType.Crosshatch.INSTANCE)) {
            imageFilter = new GPUImageCrosshatchFilter();
        } else if (Checks.areEqual(item, FilterType.GaussianFilter.INSTANCE)) {
            imageFilter = new GPUImageGaussianBlurFilter();
        } else if (Checks.areEqual(item, FilterType.Halftone.INSTANCE)) {
            imageFilter = new GPUImageHalftoneFilter();
        } else if (Checks.areEqual(item, FilterType.LuminanceThreshold.INSTANCE)) {
            imageFilter = new GPUImageLuminanceThresholdFilter();
        } else if (Checks.areEqual(item, FilterType.Solarize.INSTANCE)) {
            imageFilter = new GPUImageSolarizeFilter();
        } else if (Checks.areEqual(item, FilterType.SphereRefraction.INSTANCE)) {
            imageFilter = new GPUImageSphereRefractionFilter();
        } else if (Checks.areEqual(item, FilterType.Swirl.INSTANCE)) {
            imageFilter = new GPUImageSwirlFilter();
        } else if (Checks.areEqual(item, FilterType.ToneCurveSample.INSTANCE)) {
            imageFilter = new GPUImageToneCurveFilter();
        } else if (Checks.areEqual(item, FilterType.Tone.INSTANCE)) {
            imageFilter = new GPUImageToneCurveFilter();
        } else if (Checks.areEqual(item, FilterType.Vibrance.INSTANCE)) {
            imageFilter = new GPUImageVibranceFilter();
        } else if (Checks.areEqual(item, FilterType.Vignette.INSTANCE)) {
            imageFilter = new GPUImageVignetteFilter();
        } else if (Checks.areEqual(item, FilterType.WeakPixel.INSTANCE)) {
            imageFilter = new GPUImageWeakPixelInclusionFilter();
        } else {
            // By this point ZoomBlur is the only item that does not throw, and its preview uses a
            // GPUImageBoxBlurFilter.
            if (!Checks.areEqual(item, FilterType.ZoomBlur.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            imageFilter = new GPUImageBoxBlurFilter();
        }
        // Logs the position, the label and the filter's toString through AppLog with an empty
        // argument array, one line per bind.
        String message = "FilterCheck=="+"Pos="+position+"=="+"name="+label+"=="+imageFilter+"==";
        Object[] args = new Object[0];
        AppLog.logger.debug(message, args);
        // The shared placeholder is set first and the filter after it, so the preview renders that
        // bitmap through this row's filter.
        filterViewHolder.imageView.setImage(placeholderBitmap);
        filterViewHolder.imageView.setFilter(imageFilter);
        filterViewHolder.imageView.setFilter(imageFilter);

    }

    /**
     * Inner class so that a tap can read and change the enclosing adapter's selectedPosition and
     * call its notify methods.
     */
    private final class FilterClickListener implements View.OnClickListener {
        private FilterType<? extends Object> filter;
        private RecyclerView.ViewHolder holder;



        public void onClick(@NotNull View view) {
            // Reads the position at tap time rather than at bind time, so rows inserted or moved
            // since the last bind do not yield a stale index.
            int position = holder.getAdapterPosition();
            FilterAdapter.this.listener.onItemClick(view, position, this.filter);
            // The previous row is saved before selectedPosition is overwritten so that both rows
            // can be rebound. For example, with row 0 selected, tapping row 3 reports 3, sets
            // selectedPosition to 3 and rebinds rows 0 and 3, moving the icon.
            int previous = FilterAdapter.this.selectedPosition;
            FilterAdapter.this.selectedPosition = position;
            FilterAdapter.this.notifyItemChanged(previous);
            int current = holder.getAdapterPosition();
            // Tapping the row that is already selected rebinds that same row twice, and its icon
            // stays visible.
            FilterAdapter.this.notifyItemChanged(current);

        }

        /**
         * Stores the holder rather than a position, so onClick can ask the holder for its current
         * adapter position.
         */
        public FilterClickListener(@NotNull RecyclerView.ViewHolder holder, FilterType<? extends Object> filter) {
            super();
            this.holder = holder;
            this.filter = filter;
        }
    }




}
