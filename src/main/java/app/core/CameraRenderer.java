/*
 * Holds the state for drawing camera frames through a shader and filter: four 4x4 float matrices,
 * a zoom factor, texture handles and two frame flags. When the frame source signals a new image,
 * the renderer sets a flag and asks the owning view for a redraw, so drawing happens on that
 * view's render pass.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.opengl.Matrix;

public class CameraRenderer extends BaseRenderer implements SurfaceTexture.OnFrameAvailableListener
{
	public static final String TAG;
	public final GlFilterView glView;

	public FrameDrawer drawer;
	public boolean frameAvailable;
	public boolean frameUpdated;
	public ShaderProgram program;
	public VideoFilter filter;
	public RenderScene scene;
	/**
	 * Each matrix array has 16 floats, one column-major 4x4 matrix for android.opengl.Matrix.
	 */
	public float[] modelMatrix;
	public float[] mvpMatrix;
	public float[] projectionMatrix;
	public TextureHolder textureHolder;
	public int textureId;
	public float[] viewMatrix;
	public float zoom;
	public float[] identityMatrix;

	static
	{
		TAG = CameraRenderer.class.getSimpleName();
	}

	public CameraRenderer(GlFilterView glView)
	{
		this.frameUpdated = false;
		this.projectionMatrix = new float[16];
		this.viewMatrix = new float[16];
		this.modelMatrix = new float[16];
		this.mvpMatrix = new float[16];
		this.identityMatrix = new float[16];
		// A zoom of 1.0 means no scaling.
		this.zoom = 1.0F;
		this.glView = glView;
		// The identity matrix is filled once here and never rewritten in this class.
		Matrix.setIdentityM(this.identityMatrix, 0);
	}

	/**
	 * Synchronized so the flag write is guarded by the renderer's monitor, since this callback can
	 * arrive on a thread other than the render thread.
	 */
	@Override
	public synchronized void onFrameAvailable(SurfaceTexture st)
	{
		this.frameUpdated = true;
		this.glView.requestRender();
	}
}
