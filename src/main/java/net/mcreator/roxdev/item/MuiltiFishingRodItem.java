/*
 * A fishing rod that casts seven hooks at once and reels them all back on the next use. m_7203_
 * first gathers every hook the player owns within 64 blocks. If no hook exists, it casts a new
 * spread. Otherwise each hook goes through retrieveHookInstantly, and the per-hook costs are
 * summed and applied to the rod in one call. The constructor's properties carry the value 500, and
 * m_6473_ returns 2.
 */
package net.mcreator.roxdev.item;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class MuiltiFishingRodItem extends FishingRodItem {
    public MuiltiFishingRodItem() {
        super(new Item.Properties().m_41503_(500));
    }

    @Override
    public int m_6473_() {
        return 2;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);

        // The box is the player's bounding box grown by 64 in every direction, so hooks farther
        // out are missed by this search.
        List<FishingHook> hooks = pLevel.m_6443_(FishingHook.class, pPlayer.m_20191_().m_82400_(64.0), hook -> hook.m_19749_() == pPlayer);

        // Casting needs both an empty search result and no f_36083_ hook; either one present means
        // this use reels in.
        if (hooks.isEmpty() && pPlayer.f_36083_ == null) {
            // cast 7 hooks in a spread
            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11941_, SoundSource.NEUTRAL, 0.5F, 0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F));

            // Hooks are created only on the server; the sound, stat and game event below run on
            // both sides.
            if (!pLevel.f_46443_) {
                int luck = EnchantmentHelper.m_44904_(itemstack);
                int speed = EnchantmentHelper.m_44916_(itemstack);

                for (int i = 0; i < 7; i++) {
                    FishingHook fishinghook = new FishingHook(pPlayer, pLevel, luck, speed);

                    // Each offset falls in [-15, 15), e.g. a roll of 0.9 gives (0.9 - 0.5) * 30 =
                    // 12, added to the player's matching angle.
                    float spreadX = (pLevel.f_46441_.m_188501_() - 0.5F) * 30.0F;
                    float spreadY = (pLevel.f_46441_.m_188501_() - 0.5F) * 30.0F;

                    fishinghook.m_37251_(pPlayer, pPlayer.m_146909_() + spreadX, pPlayer.m_146908_() + spreadY, 0.0F, 1.5F, 1.0F);

                    pLevel.m_7967_(fishinghook);
                }
            }

            pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
            pPlayer.m_146850_(GameEvent.f_223698_);

        } else {
            if (!pLevel.f_46443_) {
                int totalDamage = 0;

                // Every hook found is retrieved in this single use, and each contributes its own
                // cost.
                for (FishingHook hook : hooks) {
                    totalDamage += retrieveHookInstantly(hook, itemstack, pPlayer, pLevel);
                }

                // fallback to the vanilla hook (just in case)
                if (pPlayer.f_36083_ != null && !hooks.contains(pPlayer.f_36083_)) {
                    totalDamage += retrieveHookInstantly(pPlayer.f_36083_, itemstack, pPlayer, pLevel);
                }

                // One call applies the summed cost, e.g. three hooks that each return 1 give 3.
                itemstack.m_41622_(totalDamage, pPlayer, p -> p.m_21190_(pHand));
            }

            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11939_, SoundSource.NEUTRAL, 1.0F, 0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F));
            pPlayer.m_146850_(GameEvent.f_223697_);
        }

        return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
    }

    private int retrieveHookInstantly(FishingHook hook, ItemStack itemstack, Player player, Level level) {
        // Hooks where m_20069_ is true skip the normal catch and get a random drop; all others use
        // the hook's own m_37156_ result.
        if (hook.m_20069_()) {
            // Rolls 0 to 5, and the switch covers all six values, so the drop never stays empty.
            int r = level.f_46441_.m_188503_(6);
            ItemStack drop = ItemStack.f_41583_;

            switch (r) {
                // The m_188503_(3) + 1 roll gives counts of 1 to 3, and the case 2 roll gives 1 to
                // 4.
                case 0 -> drop = new ItemStack(Items.f_42437_, level.f_46441_.m_188503_(3) + 1);
                case 1 -> drop = new ItemStack(Items.f_42713_, 1);
                case 2 -> drop = new ItemStack(Items.f_41959_, level.f_46441_.m_188503_(4) + 1);
                case 3 -> drop = new ItemStack(Items.f_42418_, level.f_46441_.m_188503_(3) + 1);
                case 4 -> drop = new ItemStack(Items.f_42747_, 1);
                case 5 -> {
                    drop = new ItemStack(Items.f_42393_);
                    // The case 5 drop gets two enchantments, at levels 5 and 1.
                    drop.m_41663_(Enchantments.f_44977_, 5);
                    drop.m_41663_(Enchantments.f_44962_, 1);
                }
            }

            ItemEntity itementity = new ItemEntity(level, hook.m_20185_(), hook.m_20186_(), hook.m_20189_(), drop);
            double dx = player.m_20185_() - hook.m_20185_();
            double dy = player.m_20186_() - hook.m_20186_();
            double dz = player.m_20189_() - hook.m_20189_();
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

            // Velocity points back at the player with an upward lift that grows with distance,
            // e.g. a hook 16 blocks away level with the player gives dx*0.1 = 1.6 and vertical 0 +
            // 4*0.08 = 0.32.
            itementity.m_20334_(dx * 0.1, dy * 0.1 + Math.sqrt(distance) * 0.08, dz * 0.1);
            level.m_7967_(itementity);

            // Each such hook also spawns an experience orb worth 1 to 10, placed near the player
            // rather than at the hook.
            level.m_7967_(new ExperienceOrb(level, player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_() + 0.5, level.f_46441_.m_188503_(10) + 1));

            hook.m_146870_();
            // Costs a flat 1, and the hook is discarded here because the normal retrieval path is
            // not taken.
            return 1;
        } else {
            return hook.m_37156_(itemstack);
        }
    }
}
