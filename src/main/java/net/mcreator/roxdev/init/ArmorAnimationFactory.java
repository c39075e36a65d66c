/*
 * Passes one-shot animation names from worn armor stacks to the armor items on each player tick.
 * The head, chest, legs and feet slots are handled in that order. In each one, a non-empty stack
 * whose item is a GeoItem and whose tag holds a non-empty "geckoAnim" string has that string read
 * and then reset to "", so each name is delivered once. On the client the name is then written
 * into the animationprocedure field of whichever of the ten listed item classes the item belongs
 * to. The handler runs on both sides, and the server pass clears the string without setting any
 * field.
 */
package net.mcreator.roxdev.init;

import net.mcreator.roxdev.item.AxechestplateeItem;
import net.mcreator.roxdev.item.CobblestoneBootssItem;
import net.mcreator.roxdev.item.CobblestonechestplateeItem;
import net.mcreator.roxdev.item.CraftingtablehelmetItem;
import net.mcreator.roxdev.item.OakPlanksLegginsItem;
import net.mcreator.roxdev.item.ObsidianHelmettItem;
import net.mcreator.roxdev.item.ObsidianchestplateeItem;
import net.mcreator.roxdev.item.PickaxeHelmetItem;
import net.mcreator.roxdev.item.PickaxebootsItem;
import net.mcreator.roxdev.item.SwordLegginssItem;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib.animatable.GeoItem;

/**
 * The annotation registers the static handler below with the Forge event bus when the mod loads,
 * so nothing calls it directly.
 */
@Mod.EventBusSubscriber
public class ArmorAnimationFactory {
	/**
	 * Fired twice per player tick, once per phase. The check below limits the work to the END
	 * phase, after the player's own update.
	 */
	@SubscribeEvent
	public static void animatedArmors(TickEvent.PlayerTickEvent event) {
		// Shared by the four slot blocks. Each block overwrites it before using it, so a name read
		// from one slot is never passed on by another.
		String animation = "";
		if (event.phase == TickEvent.Phase.END) {
			// ItemStack.EMPTY holds air, so this skips an empty head slot.
			if (event.player.getItemBySlot(EquipmentSlot.HEAD).getItem() != ItemStack.EMPTY.getItem()) {
				// getString returns "" when the key is missing, so stacks that never had a name
				// written fail this test. getOrCreateTag still attaches an empty tag to a GeoItem
				// stack that had none.
				if (event.player.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof GeoItem && !event.player.getItemBySlot(EquipmentSlot.HEAD).getOrCreateTag().getString("geckoAnim").equals("")) {
					// Example: a helmet stack tagged with geckoAnim "spin" gives animation "spin".
					// The next line resets the tag to "", so on the following tick the test above
					// fails and the name is handed over only once.
					animation = event.player.getItemBySlot(EquipmentSlot.HEAD).getOrCreateTag().getString("geckoAnim");
					event.player.getItemBySlot(EquipmentSlot.HEAD).getOrCreateTag().putString("geckoAnim", "");
					// Every slot tests the same ten item classes, whatever slot their names
					// suggest, so an item is matched wherever it is worn.
					if (event.player.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof OakPlanksLegginsItem oakPlanksLegginsItem) {
						// The field is assigned only on the client. The item object is shared by
						// every stack of that item, so the name applies to the item type rather
						// than to this one stack.
						if (event.player.level().isClientSide())
							oakPlanksLegginsItem.animationprocedure = animation;
					}
					// These are separate ifs, not an else-if chain, so every class check runs even
					// after one has matched.
					if (event.player.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof PickaxeHelmetItem pickaxeHelmetItem) {
						if (event.player.level().isClientSide())
							pickaxeHelmetItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof AxechestplateeItem axechestplateeItem) {
						if (event.player.level().isClientSide())
							axechestplateeItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof CobblestoneBootssItem cobblestoneBootssItem) {
						if (event.player.level().isClientSide())
							cobblestoneBootssItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof CraftingtablehelmetItem craftingtablehelmetItem) {
						if (event.player.level().isClientSide())
							craftingtablehelmetItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof ObsidianchestplateeItem obsidianchestplateeItem) {
						if (event.player.level().isClientSide())
							obsidianchestplateeItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof CobblestonechestplateeItem cobblestonechestplateeItem) {
						if (event.player.level().isClientSide())
							cobblestonechestplateeItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof ObsidianHelmettItem obsidianHelmettItem) {
						if (event.player.level().isClientSide())
							obsidianHelmettItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof SwordLegginssItem swordLegginssItem) {
						if (event.player.level().isClientSide())
							swordLegginssItem.animationprocedure = animation;
					}
					// If the item is none of the ten classes, the name has still been cleared from
					// the tag and goes nowhere.
					if (event.player.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof PickaxebootsItem pickaxebootsItem) {
						if (event.player.level().isClientSide())
							pickaxebootsItem.animationprocedure = animation;
					}
				}
			}
			// The chest block repeats the head steps. It runs whether or not the head slot
			// delivered a name, so one tick can hand over up to four names.
			if (event.player.getItemBySlot(EquipmentSlot.CHEST).getItem() != ItemStack.EMPTY.getItem()) {
				// Only GeoItem items take part. Any other armor keeps its geckoAnim string
				// untouched in its tag.
				if (event.player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof GeoItem && !event.player.getItemBySlot(EquipmentSlot.CHEST).getOrCreateTag().getString("geckoAnim").equals("")) {
					// The name is read before the reset on the next line. In the opposite order
					// the items would receive "" instead of the name.
					animation = event.player.getItemBySlot(EquipmentSlot.CHEST).getOrCreateTag().getString("geckoAnim");
					event.player.getItemBySlot(EquipmentSlot.CHEST).getOrCreateTag().putString("geckoAnim", "");
					if (event.player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof OakPlanksLegginsItem oakPlanksLegginsItem) {
						if (event.player.level().isClientSide())
							oakPlanksLegginsItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof PickaxeHelmetItem pickaxeHelmetItem) {
						if (event.player.level().isClientSide())
							pickaxeHelmetItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof AxechestplateeItem axechestplateeItem) {
						if (event.player.level().isClientSide())
							axechestplateeItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof CobblestoneBootssItem cobblestoneBootssItem) {
						if (event.player.level().isClientSide())
							cobblestoneBootssItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof CraftingtablehelmetItem craftingtablehelmetItem) {
						if (event.player.level().isClientSide())
							craftingtablehelmetItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof ObsidianchestplateeItem obsidianchestplateeItem) {
						if (event.player.level().isClientSide())
							obsidianchestplateeItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof CobblestonechestplateeItem cobblestonechestplateeItem) {
						if (event.player.level().isClientSide())
							cobblestonechestplateeItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof ObsidianHelmettItem obsidianHelmettItem) {
						if (event.player.level().isClientSide())
							obsidianHelmettItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof SwordLegginssItem swordLegginssItem) {
						if (event.player.level().isClientSide())
							swordLegginssItem.animationprocedure = animation;
					}
					// As in every slot, a match sets the field on the item object, and a later
					// tick with a new name replaces it.
					if (event.player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof PickaxebootsItem pickaxebootsItem) {
						if (event.player.level().isClientSide())
							pickaxebootsItem.animationprocedure = animation;
					}
				}
			}
			// The legs slot follows the same steps: skip air, require a GeoItem with a non-empty
			// geckoAnim, read the name, clear it, then assign it on the client.
			if (event.player.getItemBySlot(EquipmentSlot.LEGS).getItem() != ItemStack.EMPTY.getItem()) {
				// The slot is read again on each of these lines rather than held in a local, so
				// every check sees the stack currently worn.
				if (event.player.getItemBySlot(EquipmentSlot.LEGS).getItem() instanceof GeoItem && !event.player.getItemBySlot(EquipmentSlot.LEGS).getOrCreateTag().getString("geckoAnim").equals("")) {
					animation = event.player.getItemBySlot(EquipmentSlot.LEGS).getOrCreateTag().getString("geckoAnim");
					event.player.getItemBySlot(EquipmentSlot.LEGS).getOrCreateTag().putString("geckoAnim", "");
					if (event.player.getItemBySlot(EquipmentSlot.LEGS).getItem() instanceof OakPlanksLegginsItem oakPlanksLegginsItem) {
						if (event.player.level().isClientSide())
							oakPlanksLegginsItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.LEGS).getItem() instanceof PickaxeHelmetItem pickaxeHelmetItem) {
						if (event.player.level().isClientSide())
							pickaxeHelmetItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.LEGS).getItem() instanceof AxechestplateeItem axechestplateeItem) {
						if (event.player.level().isClientSide())
							axechestplateeItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.LEGS).getItem() instanceof CobblestoneBootssItem cobblestoneBootssItem) {
						if (event.player.level().isClientSide())
							cobblestoneBootssItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.LEGS).getItem() instanceof CraftingtablehelmetItem craftingtablehelmetItem) {
						if (event.player.level().isClientSide())
							craftingtablehelmetItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.LEGS).getItem() instanceof ObsidianchestplateeItem obsidianchestplateeItem) {
						if (event.player.level().isClientSide())
							obsidianchestplateeItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.LEGS).getItem() instanceof CobblestonechestplateeItem cobblestonechestplateeItem) {
						if (event.player.level().isClientSide())
							cobblestonechestplateeItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.LEGS).getItem() instanceof ObsidianHelmettItem obsidianHelmettItem) {
						if (event.player.level().isClientSide())
							obsidianHelmettItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.LEGS).getItem() instanceof SwordLegginssItem swordLegginssItem) {
						if (event.player.level().isClientSide())
							swordLegginssItem.animationprocedure = animation;
					}
					// The legs block ends with the same last class check as the other slots.
					if (event.player.getItemBySlot(EquipmentSlot.LEGS).getItem() instanceof PickaxebootsItem pickaxebootsItem) {
						if (event.player.level().isClientSide())
							pickaxebootsItem.animationprocedure = animation;
					}
				}
			}
			// The feet slot is handled last. If it delivers a name, animation holds that name when
			// the handler returns, but nothing reads it after this block.
			if (event.player.getItemBySlot(EquipmentSlot.FEET).getItem() != ItemStack.EMPTY.getItem()) {
				if (event.player.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof GeoItem && !event.player.getItemBySlot(EquipmentSlot.FEET).getOrCreateTag().getString("geckoAnim").equals("")) {
					animation = event.player.getItemBySlot(EquipmentSlot.FEET).getOrCreateTag().getString("geckoAnim");
					// Once this reset runs, the stack carries geckoAnim "" until something writes
					// a new name.
					event.player.getItemBySlot(EquipmentSlot.FEET).getOrCreateTag().putString("geckoAnim", "");
					// The pattern match both tests and casts, binding a typed local that is used
					// only inside its if.
					if (event.player.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof OakPlanksLegginsItem oakPlanksLegginsItem) {
						if (event.player.level().isClientSide())
							oakPlanksLegginsItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof PickaxeHelmetItem pickaxeHelmetItem) {
						if (event.player.level().isClientSide())
							pickaxeHelmetItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof AxechestplateeItem axechestplateeItem) {
						if (event.player.level().isClientSide())
							axechestplateeItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof CobblestoneBootssItem cobblestoneBootssItem) {
						if (event.player.level().isClientSide())
							cobblestoneBootssItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof CraftingtablehelmetItem craftingtablehelmetItem) {
						if (event.player.level().isClientSide())
							craftingtablehelmetItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof ObsidianchestplateeItem obsidianchestplateeItem) {
						if (event.player.level().isClientSide())
							obsidianchestplateeItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof CobblestonechestplateeItem cobblestonechestplateeItem) {
						if (event.player.level().isClientSide())
							cobblestonechestplateeItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof ObsidianHelmettItem obsidianHelmettItem) {
						if (event.player.level().isClientSide())
							obsidianHelmettItem.animationprocedure = animation;
					}
					if (event.player.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof SwordLegginssItem swordLegginssItem) {
						if (event.player.level().isClientSide())
							swordLegginssItem.animationprocedure = animation;
					}
					// PickaxebootsItem is the last class checked, whichever slot the stack is worn
					// in.
					if (event.player.getItemBySlot(EquipmentSlot.FEET).getItem() instanceof PickaxebootsItem pickaxebootsItem) {
						if (event.player.level().isClientSide())
							pickaxebootsItem.animationprocedure = animation;
					}
				}
			}
		}
	}
}
