package app.core;

import static java.lang.Math.acos;
import static java.lang.Math.asin;
import static java.lang.Math.cos;
import static java.lang.Math.round;
import static java.lang.Math.sin;

public class SunriseSunsetCalculator
{
	// Reference date 2000/1/1
	// This will be the epoch for our long getting unix time in millis.
	private static final long REF_DATE = 946728000000L;
	// Number of millis in a solar day.
	private static final int DAY_LENGTH = 86400000;
	public static SunriseSunsetCalculator sharedInstance;
	// 0 if it is currently day, 1 if it is night.
	public int polarState;
	public long sunriseMillis;
	public long sunsetMillis;

	public void compute(final long currentMillis, final double lat, final double lng)
	{

		// Convert current time to julian cycle
		final float jDate = (currentMillis - REF_DATE) / (float) DAY_LENGTH;
		// Mean anomaly estimation
		final float meanAnomaly = 6.24006F + 0.01720197F * jDate;
		// True anomaly estimation
		final double trueAnomaly = meanAnomaly + 0.03341960161924362 * sin(meanAnomaly) + 0.00034906598739326 *
				sin(2.0f * meanAnomaly)
				+ 0.000005236000106378924 * sin(3.0f * meanAnomaly);
		// Ecliptic longitude calculation
		final double eclipticLng = trueAnomaly + 1.796593063 + 3.141592653589793;
		// Solar transit in julian
		final double sTransitInJulian = (double) (jDate - 0.0009F) + (lng / 360.0);
		// Used rounded integer
		final long roundedInteger = round(sTransitInJulian);
		final double solarTransitJ = (double) (roundedInteger + 0.0009F) - (lng / 360.0) + 0.0053 *
				sin(meanAnomaly) + -0.0069 *
				sin(2.0 * eclipticLng);
		// Sin declination of sun
		final double sinDecOfSun = sin(eclipticLng) * sin(0.4092797040939331);
		// Declination of sun
		final double declinationOfSun = asin(sinDecOfSun);
		// Weird cosOmega calculation blag
		final double cosOmega = (sin(-0.10471975803375244) - sin(declinationOfSun) *
				sin(0.01745329238474369 * lat)) /
				(cos(declinationOfSun) * cos(0.01745329238474369 * lat));

		// Is there no sunset/rise?
		if (cosOmega >= 1.0D)
		{
			polarState = 1;
			sunsetMillis = -1L;
			sunriseMillis = -1L;
			return;
		}
		// or is there no sunset/rise?
		if (cosOmega <= -1.0D)
		{
			polarState = 0;
			sunsetMillis = -1L;
			sunriseMillis = -1L;
			return;
		}

		final double arcCosOmegaDiv6Dot28 = acos(cosOmega) / 6.283185307179586D;
		// Local sunset in julian days
		final double sunsetTimezoneOffset = (double) (float) arcCosOmegaDiv6Dot28 + solarTransitJ;
		// Local sunrise in julian days
		final double sunriseTimezoneOffset = solarTransitJ - (double) (float) arcCosOmegaDiv6Dot28;
		// Unix time of local sunrise ms
		final long localSunriseMs = round(sunriseTimezoneOffset * 86400000.0D) + 946728000000L;
		final long localSunsetMs = round(sunsetTimezoneOffset * 86400000.0D) + 946728000000L;
		sunsetMillis = localSunsetMs;
		sunriseMillis = localSunriseMs;
		if (localSunriseMs < currentMillis && localSunsetMs > currentMillis)
		{
			polarState = 0;
			return;
		}
		polarState = 1;
	}
}
