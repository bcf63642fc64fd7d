/*
 * Value object for a blur render effect, holding two radii and an integer edge-treatment code.
 * createRenderEffect turns it into a platform RenderEffect on demand. equals, hashCode and
 * toString all read the same three fields.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffect extends RenderEffectSpec {
	public final float radiusX;
	public final float radiusY;
	public final int edgeTreatment;

	public BlurEffect(float radiusX, float radiusY, int edgeTreatment) {
		this.radiusX = radiusX;
		this.radiusY = radiusY;
		this.edgeTreatment = edgeTreatment;
	}

	@Override
	public boolean equals(Object other) {
		if(((BlurEffect)this) == other) {
			return true;
		}

		boolean equal = other instanceof BlurEffect && (this.radiusX == ((BlurEffect)other).radiusX) && (this.radiusY == ((BlurEffect)other).radiusY) && (this.edgeTreatment == ((BlurEffect)other).edgeTreatment) ? true : false;
		return equal;
	}

	@Override
	public RenderEffect createRenderEffect() {
		// The blur is skipped only when both radii are exactly zero, and the helper's effect is
		// returned instead. One zero radius still reaches createBlurEffect.
		if(this.radiusX == 0f && this.radiusY == 0f) {
			return ApiHelper.createZeroOffsetEffect();
		}

		// createBlurEffect takes a Shader.TileMode, so the integer code is mapped to one by the
		// helper first.
		return RenderEffect.createBlurEffect(this.radiusX, this.radiusY, ScrollHelper.toTileMode(this.edgeTreatment));
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(this.edgeTreatment) + CanvasRestore.hashFloat(this.radiusY, Float.hashCode(this.radiusX) * 0x1F, 0x1F);
	}

	@Override
	public String toString() {
		String edgeTreatmentName = ComposableHelper.describeEdgeTreatment(this.edgeTreatment);
		StringBuilder builder = CanvasRestore.builderOf("BlurEffect(renderEffect=null, radiusX=", this.radiusX, ", radiusY=", this.radiusY, ", edgeTreatment=");
		return CanvasRestore.finish(builder, edgeTreatmentName, ")");
	}
}
