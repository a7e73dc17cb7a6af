/*
 * Defines the filter choices as 36 slot classes, each with one INSTANCE that carries a label and
 * the same small filter icon, plus a final named subclass for each slot. values() does not read
 * these declarations: it copies whatever TypeOrderComparator.ORDER holds, so that list decides
 * which filters appear and in what order. Static fields are inherited, so a name such as
 * Brightness.INSTANCE resolves to Second.INSTANCE, whose class is Second. To identify a filter,
 * compare it by reference with the slot's INSTANCE, not with instanceof on the named subclass.
 */
package app.core;

import com.xssmusic.audio.video.mixer.R;

/**
 * The 36 video filters, in list order. Each slot (First ... ThirtySixth) is one instance; the
 * filter's own name (Default, Brightness, ...) is a subclass that shares the slot's INSTANCE.
 */
public abstract class FilterType<T> {
    /**
     * Display text; each slot's INSTANCE passes the same string as its named subclass, for example
     * "Brightness" for Second.
     */
    public final String label;
    /**
     * Typed Object, but it is set to the ic_bg_filter_small drawable id for every filter, because
     * this class's only constructor sets it.
     */
    public final Object icon;

    /**
     * Package-private, so only types in app.core can subclass FilterType.
     */
    FilterType(String label) {
        this.label = label;
        this.icon = R.drawable.ic_bg_filter_small;
    }

    /**
     * Builds the array from ORDER on each call, so an INSTANCE missing from ORDER never appears
     * here and declaration order plays no part.
     */
    public static FilterType<?>[] values() {
        return TypeOrderComparator.ORDER.toArray(new FilterType<?>[0]);
    }

    /**
     * Slot constructors are package-private so the named subclass beside each one can extend it;
     * INSTANCE is created when the slot class is first initialized.
     */
    public static class First extends FilterType<Object> {
        public static final First INSTANCE = new First("Default");
        First(String label) { super(label); }
    }
    /**
     * Default.INSTANCE is First.INSTANCE, a First object; reading it initializes First only, not
     * Default.
     */
    public static final class Default extends First {
        private Default() { super("Default"); }
    }
    public static class Second extends FilterType<Object> {
        public static final Second INSTANCE = new Second("Brightness");
        Second(String label) { super(label); }
    }
    /**
     * No Brightness object is built in this file; Brightness.INSTANCE yields the Second instance
     * labelled "Brightness".
     */
    public static final class Brightness extends Second {
        private Brightness() { super("Brightness"); }
    }
    public static class Third extends FilterType<Object> {
        public static final Third INSTANCE = new Third("Exposure");
        Third(String label) { super(label); }
    }
    /**
     * instanceof Exposure is false for Third.INSTANCE, so compare filters by reference with the
     * slot's INSTANCE.
     */
    public static final class Exposure extends Third {
        private Exposure() { super("Exposure"); }
    }
    public static class Fourth extends FilterType<Object> {
        public static final Fourth INSTANCE = new Fourth("Gamma");
        Fourth(String label) { super(label); }
    }
    /**
     * The constructor is private, so only code inside FilterType could make a Gamma, and none here
     * does.
     */
    public static final class Gamma extends Fourth {
        private Gamma() { super("Gamma"); }
    }
    public static class Fifth extends FilterType<Object> {
        public static final Fifth INSTANCE = new Fifth("GrayScale");
        Fifth(String label) { super(label); }
    }
    /**
     * GrayScale.INSTANCE == Fifth.INSTANCE holds, since both names reach the field that Fifth
     * declares.
     */
    public static final class GrayScale extends Fifth {
        private GrayScale() { super("GrayScale"); }
    }
    public static class Sixth extends FilterType<Object> {
        public static final Sixth INSTANCE = new Sixth("Haze");
        Sixth(String label) { super(label); }
    }
    /**
     * Being final, Haze ends the chain Sixth to Haze; Sixth.INSTANCE itself is of class Sixth.
     */
    public static final class Haze extends Sixth {
        private Haze() { super("Haze"); }
    }
    public static class Seventh extends FilterType<Object> {
        public static final Seventh INSTANCE = new Seventh("HighlightShadow");
        Seventh(String label) { super(label); }
    }
    /**
     * HighlightShadow.INSTANCE names the Seventh object; getClass() on it returns Seventh, not
     * HighlightShadow.
     */
    public static final class HighlightShadow extends Seventh {
        private HighlightShadow() { super("HighlightShadow"); }
    }
    public static class Eighth extends FilterType<Object> {
        public static final Eighth INSTANCE = new Eighth("Hue");
        Eighth(String label) { super(label); }
    }
    /**
     * Reading Hue.INSTANCE initializes Eighth, not Hue.
     */
    public static final class Hue extends Eighth {
        private Hue() { super("Hue"); }
    }
    public static class Ninth extends FilterType<Object> {
        public static final Ninth INSTANCE = new Ninth("Invert");
        Ninth(String label) { super(label); }
    }
    /**
     * Ninth.INSTANCE carries the label "Invert" and the shared icon; Invert adds no fields or
     * behaviour of its own.
     */
    public static final class Invert extends Ninth {
        private Invert() { super("Invert"); }
    }
    public static class Tenth extends FilterType<Object> {
        public static final Tenth INSTANCE = new Tenth("Luminance");
        Tenth(String label) { super(label); }
    }
    /**
     * Luminance.INSTANCE and Tenth.INSTANCE are the same reference.
     */
    public static final class Luminance extends Tenth {
        private Luminance() { super("Luminance"); }
    }
    public static class Eleventh extends FilterType<Object> {
        public static final Eleventh INSTANCE = new Eleventh("Monochrome");
        Eleventh(String label) { super(label); }
    }
    /**
     * Comparing with == against Eleventh.INSTANCE identifies this filter; instanceof Monochrome
     * would not.
     */
    public static final class Monochrome extends Eleventh {
        private Monochrome() { super("Monochrome"); }
    }
    public static class Twelfth extends FilterType<Object> {
        public static final Twelfth INSTANCE = new Twelfth("Opacity");
        Twelfth(String label) { super(label); }
    }
    /**
     * This file's code makes no Opacity object; the Twelfth slot holds the only instance built
     * here.
     */
    public static final class Opacity extends Twelfth {
        private Opacity() { super("Opacity"); }
    }
    public static class Thirteenth extends FilterType<Object> {
        public static final Thirteenth INSTANCE = new Thirteenth("Pixelation");
        Thirteenth(String label) { super(label); }
    }
    /**
     * getClass() on Pixelation.INSTANCE is Thirteenth, which matters for any switch or map keyed
     * by class.
     */
    public static final class Pixelation extends Thirteenth {
        private Pixelation() { super("Pixelation"); }
    }
    public static class Fourteenth extends FilterType<Object> {
        public static final Fourteenth INSTANCE = new Fourteenth("Posterize");
        Fourteenth(String label) { super(label); }
    }
    /**
     * Posterize.INSTANCE is bound at compile time to the field declared in Fourteenth.
     */
    public static final class Posterize extends Fourteenth {
        private Posterize() { super("Posterize"); }
    }
    public static class Fifteenth extends FilterType<Object> {
        public static final Fifteenth INSTANCE = new Fifteenth("Rgb");
        Fifteenth(String label) { super(label); }
    }
    /**
     * The label "Rgb" is shared with Fifteenth.INSTANCE; whether that instance appears in values()
     * depends on ORDER.
     */
    public static final class Rgb extends Fifteenth {
        private Rgb() { super("Rgb"); }
    }
    public static class Sixteenth extends FilterType<Object> {
        public static final Sixteenth INSTANCE = new Sixteenth("Saturation");
        Sixteenth(String label) { super(label); }
    }
    /**
     * Reading Saturation.INSTANCE initializes Sixteenth, which builds its one instance with the
     * label "Saturation".
     */
    public static final class Saturation extends Sixteenth {
        private Saturation() { super("Saturation"); }
    }
    public static class Seventeenth extends FilterType<Object> {
        public static final Seventeenth INSTANCE = new Seventeenth("Sepia");
        Seventeenth(String label) { super(label); }
    }
    /**
     * instanceof Seventeenth is true for Sepia.INSTANCE; instanceof Sepia is false.
     */
    public static final class Sepia extends Seventeenth {
        private Sepia() { super("Sepia"); }
    }
    public static class Eighteenth extends FilterType<Object> {
        public static final Eighteenth INSTANCE = new Eighteenth("Sharp");
        Eighteenth(String label) { super(label); }
    }
    /**
     * Sharp is final and has a private constructor, so Eighteenth.INSTANCE is the object that
     * stands for the Sharp filter.
     */
    public static final class Sharp extends Eighteenth {
        private Sharp() { super("Sharp"); }
    }
    public static class Nineteenth extends FilterType<Object> {
        public static final Nineteenth INSTANCE = new Nineteenth("BilateralBlur");
        Nineteenth(String label) { super(label); }
    }
    /**
     * BilateralBlur.INSTANCE and Nineteenth.INSTANCE are one object of class Nineteenth.
     */
    public static final class BilateralBlur extends Nineteenth {
        private BilateralBlur() { super("BilateralBlur"); }
    }
    public static class Twentieth extends FilterType<Object> {
        public static final Twentieth INSTANCE = new Twentieth("BoxBlur");
        Twentieth(String label) { super(label); }
    }
    /**
     * (BoxBlur) Twentieth.INSTANCE throws ClassCastException, since the object is a Twentieth.
     */
    public static final class BoxBlur extends Twentieth {
        private BoxBlur() { super("BoxBlur"); }
    }
    public static class TwentyFirst extends FilterType<Object> {
        public static final TwentyFirst INSTANCE = new TwentyFirst("BulgeDistortion");
        TwentyFirst(String label) { super(label); }
    }
    /**
     * BulgeDistortion.INSTANCE reaches the TwentyFirst object labelled "BulgeDistortion".
     */
    public static final class BulgeDistortion extends TwentyFirst {
        private BulgeDistortion() { super("BulgeDistortion"); }
    }
    public static class TwentySecond extends FilterType<Object> {
        public static final TwentySecond INSTANCE = new TwentySecond("CgaColorspace");
        TwentySecond(String label) { super(label); }
    }
    /**
     * Only TwentySecond.INSTANCE is created; instanceof CgaColorspace is false for it.
     */
    public static final class CgaColorspace extends TwentySecond {
        private CgaColorspace() { super("CgaColorspace"); }
    }
    public static class TwentyThird extends FilterType<Object> {
        public static final TwentyThird INSTANCE = new TwentyThird("Contrast");
        TwentyThird(String label) { super(label); }
    }
    /**
     * Contrast.INSTANCE yields TwentyThird's instance; its icon is the same drawable as every
     * other filter's.
     */
    public static final class Contrast extends TwentyThird {
        private Contrast() { super("Contrast"); }
    }
    public static class TwentyFourth extends FilterType<Object> {
        public static final TwentyFourth INSTANCE = new TwentyFourth("Crosshatch");
        TwentyFourth(String label) { super(label); }
    }
    /**
     * Reading Crosshatch.INSTANCE initializes TwentyFourth only.
     */
    public static final class Crosshatch extends TwentyFourth {
        private Crosshatch() { super("Crosshatch"); }
    }
    public static class TwentyFifth extends FilterType<Object> {
        public static final TwentyFifth INSTANCE = new TwentyFifth("GaussianFilter");
        TwentyFifth(String label) { super(label); }
    }
    /**
     * getClass() on GaussianFilter.INSTANCE returns TwentyFifth.
     */
    public static final class GaussianFilter extends TwentyFifth {
        private GaussianFilter() { super("GaussianFilter"); }
    }
    public static class TwentySixth extends FilterType<Object> {
        public static final TwentySixth INSTANCE = new TwentySixth("Halftone");
        TwentySixth(String label) { super(label); }
    }
    /**
     * Halftone.INSTANCE == TwentySixth.INSTANCE, one object labelled "Halftone".
     */
    public static final class Halftone extends TwentySixth {
        private Halftone() { super("Halftone"); }
    }
    public static class TwentySeventh extends FilterType<Object> {
        public static final TwentySeventh INSTANCE = new TwentySeventh("LuminanceThreshold");
        TwentySeventh(String label) { super(label); }
    }
    /**
     * The TwentySeventh object carries the label "LuminanceThreshold"; no LuminanceThreshold
     * instance is built here.
     */
    public static final class LuminanceThreshold extends TwentySeventh {
        private LuminanceThreshold() { super("LuminanceThreshold"); }
    }
    public static class TwentyEighth extends FilterType<Object> {
        public static final TwentyEighth INSTANCE = new TwentyEighth("Solarize");
        TwentyEighth(String label) { super(label); }
    }
    /**
     * (Solarize) TwentyEighth.INSTANCE throws ClassCastException, as the object is a TwentyEighth.
     */
    public static final class Solarize extends TwentyEighth {
        private Solarize() { super("Solarize"); }
    }
    public static class TwentyNinth extends FilterType<Object> {
        public static final TwentyNinth INSTANCE = new TwentyNinth("SphereRefraction");
        TwentyNinth(String label) { super(label); }
    }
    /**
     * SphereRefraction.INSTANCE resolves to TwentyNinth.INSTANCE, the one object built for this
     * filter.
     */
    public static final class SphereRefraction extends TwentyNinth {
        private SphereRefraction() { super("SphereRefraction"); }
    }
    public static class Thirtieth extends FilterType<Object> {
        public static final Thirtieth INSTANCE = new Thirtieth("Swirl");
        Thirtieth(String label) { super(label); }
    }
    /**
     * instanceof Swirl is false for Thirtieth.INSTANCE; test identity with the INSTANCE instead.
     */
    public static final class Swirl extends Thirtieth {
        private Swirl() { super("Swirl"); }
    }
    public static class ThirtyFirst extends FilterType<Object> {
        public static final ThirtyFirst INSTANCE = new ThirtyFirst("ToneCurveSample");
        ThirtyFirst(String label) { super(label); }
    }
    /**
     * ToneCurveSample.INSTANCE names ThirtyFirst's object, labelled "ToneCurveSample".
     */
    public static final class ToneCurveSample extends ThirtyFirst {
        private ToneCurveSample() { super("ToneCurveSample"); }
    }
    public static class ThirtySecond extends FilterType<Object> {
        public static final ThirtySecond INSTANCE = new ThirtySecond("Tone");
        ThirtySecond(String label) { super(label); }
    }
    /**
     * Tone's label differs from ToneCurveSample's, so the two slots differ by label as well as by
     * reference.
     */
    public static final class Tone extends ThirtySecond {
        private Tone() { super("Tone"); }
    }
    public static class ThirtyThird extends FilterType<Object> {
        public static final ThirtyThird INSTANCE = new ThirtyThird("Vibrance");
        ThirtyThird(String label) { super(label); }
    }
    /**
     * Reading Vibrance.INSTANCE initializes ThirtyThird, not Vibrance.
     */
    public static final class Vibrance extends ThirtyThird {
        private Vibrance() { super("Vibrance"); }
    }
    public static class ThirtyFourth extends FilterType<Object> {
        public static final ThirtyFourth INSTANCE = new ThirtyFourth("Vignette");
        ThirtyFourth(String label) { super(label); }
    }
    /**
     * ThirtyFourth.INSTANCE is the Vignette filter's object; its class is ThirtyFourth.
     */
    public static final class Vignette extends ThirtyFourth {
        private Vignette() { super("Vignette"); }
    }
    public static class ThirtyFifth extends FilterType<Object> {
        public static final ThirtyFifth INSTANCE = new ThirtyFifth("WeakPixel");
        ThirtyFifth(String label) { super(label); }
    }
    /**
     * WeakPixel.INSTANCE == ThirtyFifth.INSTANCE, labelled "WeakPixel".
     */
    public static final class WeakPixel extends ThirtyFifth {
        private WeakPixel() { super("WeakPixel"); }
    }
    public static class ThirtySixth extends FilterType<Object> {
        public static final ThirtySixth INSTANCE = new ThirtySixth("ZoomBlur");
        ThirtySixth(String label) { super(label); }
    }
    /**
     * This is the last slot declared here, but its place in values() still comes from ORDER, not
     * from this position.
     */
    public static final class ZoomBlur extends ThirtySixth {
        private ZoomBlur() { super("ZoomBlur"); }
    }
}
