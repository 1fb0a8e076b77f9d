/*
 * Draws a frame entity that holds up to four items. The extract step stores the entity itself in a
 * custom render state. The render step reads it back, moves the pose from the entity's position to
 * the centre of the block face it hangs on, and turns it by the entity's facing. It then draws the
 * frame model and each non-empty slot as a small item in a 2x2 grid. Render returns at once if the
 * state holds no entity, so the extract step must run first.
 */
package com.syvotor.bignay.client.renderers;

import com.syvotor.bignay.client.models.GlowQuadItemFrameModel;
import com.syvotor.bignay.client.models.QuadItemFrameModel;
import com.syvotor.bignay.world.entities.GlowQuadItemFrameEntity;
import com.syvotor.bignay.world.entities.QuadItemFrameEntity;
import com.syvotor.bignay.world.tags.BignayTags;

import net.minecraft.class_10017;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2356;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;

public class QuadItemFrameRenderer extends class_897<QuadItemFrameEntity, QuadItemFrameRenderer.QuadItemFrameRenderState> {
	public static final class_5601 QUAD_ITEM_FRAME_LAYER = new class_5601(class_2960.method_43902("bignay", "quad_item_frame"), "main");

	private final QuadItemFrameModel model;

	public QuadItemFrameRenderer(class_5617.class_5618 ctx) {
		this(ctx, new QuadItemFrameModel(ctx.method_32167(QUAD_ITEM_FRAME_LAYER)));
	}

	public QuadItemFrameRenderer(class_5617.class_5618 ctx, QuadItemFrameModel model) {
		super(ctx);
		this.model = model;
	}

	@Override
	public void method_3936(QuadItemFrameRenderState state, class_4587 poseStack, class_4597 buffer, int packedLight) {
		// Every exit pops this entry: the early return just below and the final pop at the end.
		poseStack.method_22903();

		QuadItemFrameEntity entity = state.entity;
		if (entity == null) {
			poseStack.method_22909();
			return;
		}

		// ENTITY ALIGNMENT LOGIC

		class_2350 dir = entity.method_5735();
		class_2338 pos = entity.method_59940();

		// Target Block Center
		double bX = pos.method_10263() + 0.5;
		double bY = pos.method_10264() + 0.5;
		double bZ = pos.method_10260() + 0.5;

		// Target Pivot on Surface
		double correction = 0.5;
		// The pivot lies half a block from the block centre, against the facing. For a block at x
		// 10 with a facing step of +1 in x, bX is 10.5 and pX is 10.0.
		double pX = bX - (dir.method_10148() * correction);
		double pY = bY - (dir.method_10164() * correction);
		double pZ = bZ - (dir.method_10165() * correction);

		// Entity Position
		double curX = entity.method_23317();
		double curY = entity.method_23318();
		double curZ = entity.method_23321();

		// Delta
		double dx = pX - curX;
		double dy = pY - curY;
		double dz = pZ - curZ;

		// Shifting by target minus current position moves the origin from the entity to that
		// pivot, wherever the entity itself sits.
		poseStack.method_22904(dx, dy, dz);

		// Rotation Logic (Entity Facing)
		switch (dir) {
			case field_11043 -> poseStack.method_22907(class_7833.field_40716.rotationDegrees(180f));
			case field_11039 -> {
				poseStack.method_22907(class_7833.field_40716.rotationDegrees(90f));
				poseStack.method_22907(class_7833.field_40716.rotationDegrees(180f));
			}
			case field_11034 -> {
				poseStack.method_22907(class_7833.field_40716.rotationDegrees(-90f));
				poseStack.method_22907(class_7833.field_40716.rotationDegrees(180f));
			}
			case field_11036 -> poseStack.method_22907(class_7833.field_40714.rotationDegrees(-90f));
			case field_11033 -> {
				poseStack.method_22907(class_7833.field_40714.rotationDegrees(90f));
				poseStack.method_22907(class_7833.field_40716.rotationDegrees(0f));
			}
		}

		boolean isGlow = entity instanceof GlowQuadItemFrameEntity;

		class_1921 renderType = isGlow
				? 	class_1921.method_24469(GlowQuadItemFrameModel.TEXTURE)
				:	class_1921.method_23576(QuadItemFrameModel.TEXTURE);
		class_4588 vc = buffer.getBuffer(renderType);

		// DRAWING (Frame & Items)
		poseStack.method_22903();

		// Model offsets
		poseStack.method_22904(0.0, -1.0, 0);
		this.model.method_62100(poseStack, vc, packedLight, class_4608.field_21444, -1);
		poseStack.method_22909();

		// Item offsets
		final float offset = 0.18f;
		final float zOff = 0.05f;

		// For facings other than up, slots 0 to 3 go to (-0.18, 0.18), (0.18, 0.18), (-0.18,
		// -0.18) and (0.18, -0.18). Up flips both signs.
		for (int i = 0; i < 4; i++) {
			class_1799 stack = entity.getItem(i);

			if (stack == null || stack.method_7960()) continue;

			float scale = 0.5f;

			poseStack.method_22903();

			float spotX;
			float spotY;

			// Item slot position in the 2x2 grid
			if (dir == class_2350.field_11036) {
				spotX = (i % 2 == 0) ? offset : -offset;
				spotY = (i < 2) ? -offset : offset;
			} else {
				spotX = (i % 2 == 0) ? -offset : offset;
				spotY = (i < 2) ?  offset : -offset;
			}

			// Item adjust on frames
			if (stack.method_31573(BignayTags.Items.BIG_ITEMS)) { scale = 0.35f; }
			else if (!(stack.method_7909() instanceof class_1747 bi)) { scale = 0.35f; }
			else if (bi.method_7711() instanceof class_2356) { scale = 0.35f; }

			// The order is translate, then scale, then flip, so the slot offset stays in frame
			// units and the stored rotation spins the item in place at its slot.
			poseStack.method_46416(spotX, spotY, zOff);
			poseStack.method_22905(scale, scale, scale);
			poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F));

			// Getting saved rotation of an item on frame
			// Eight 45-degree steps, so 3 gives 135 and 9 wraps to 45.
			float rotation = (entity.getRotation(i) % 8) * 45.0F;

			poseStack.method_22907(class_7833.field_40718.rotationDegrees(rotation));

			// Glow frames ignore the world light passed in and give their items one fixed packed
			// light value.
			int light = isGlow ? 15728768 : packedLight;

			// Draw an item
			class_310.method_1551().method_1480().method_23178(
					stack,
					class_811.field_4319,
					light,
					class_4608.field_21444,
					poseStack,
					buffer,
					entity.method_37908(),
					0
			);

			poseStack.method_22909();
		}

		poseStack.method_22909();
	}

	@Override
	public QuadItemFrameRenderState method_55269() {
		return new QuadItemFrameRenderState();
	}

	@Override
	public void method_62354(QuadItemFrameEntity entity, QuadItemFrameRenderState state, float partialTick) {
		super.method_62354(entity, state, partialTick);
		// The state keeps a direct reference to the entity, which render reads for facing,
		// position, slots and rotations.
		state.entity = entity;
	}

	public static class QuadItemFrameRenderState extends class_10017 {
		public QuadItemFrameEntity entity;
	}
}
