/*
 * Adds a custom dimension. Forge registry events create the dimension and record its
 * DimensionType, common setup fills a static biome array, and each dimension instance builds an
 * overworld-style chunk generator over a layered biome provider. Two static fields link the
 * pieces. type is read by the tree structure features to recognise this dimension. dimensionBiomes
 * is read by both BiomeProviderCustom and BiomeLayerCustom, so init must have run before any
 * BiomeProviderCustom is built. Biome choice runs through a chain of noise layers seeded from the
 * world seed, and building a provider also adds a cave carver to each of its biomes.
 */
package norroza.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BiFunction;
import java.util.function.LongFunction;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.carver.CaveWorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.layer.IslandLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IC0Transformer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.common.extensions.IForgeDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import norroza.NorrozaModElements;

@NorrozaModElements.ModElement.Tag
public class AmethystDimensionDimension extends NorrozaModElements.ModElement {

    /**
     * Forge fills this field with the ModDimension registered under this name. That is why a final
     * field that starts as null can be passed to DimensionManager later.
     */
    @ObjectHolder("norroza:amethyst_dimension")
    public static final ModDimension dimension = null;
    /**
     * Stays null until onRegisterDimensionsEvent runs; the structure features compare the world's
     * dimension type against this reference.
     */
    public static DimensionType type = null;
    /**
     * Filled by init with the two biomes looked up by name. The biome layer and provider both read
     * it, so neither works before common setup.
     */
    private static Biome[] dimensionBiomes;

    public AmethystDimensionDimension(NorrozaModElements instance) {
        super(instance, 40);
        // The ModDimension registry event arrives on the mod bus and RegisterDimensionsEvent on
        // the Forge bus, so registering on both lets each handler receive its event.
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @SubscribeEvent
    public void registerDimension(RegistryEvent.Register<ModDimension> event) {
        event.getRegistry().register(new CustomModDimension().setRegistryName("amethyst_dimension"));
    }

    @SubscribeEvent
    public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
        // The lookup-then-register guard keeps a dimension already known by this name from being
        // registered a second time.
        if (DimensionType.func_193417_a(new ResourceLocation("norroza:amethyst_dimension")) == null) {
            DimensionManager.registerDimension(new ResourceLocation("norroza:amethyst_dimension"), dimension, null, true);
        }
        // Read back every time, so type points at the current DimensionType whether it was just
        // registered or already existed.
        type = DimensionType.func_193417_a(new ResourceLocation("norroza:amethyst_dimension"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // The biome layer picks a random index into this array, so changing the order or the
        // number of entries changes which biome appears where for a given seed.
        dimensionBiomes = new Biome[]{ForgeRegistries.BIOMES.getValue(new ResourceLocation("norroza:amethyst_biome")), ForgeRegistries.BIOMES.getValue(new ResourceLocation("norroza:frozen_biome"))};
    }

    public static class CustomModDimension extends ModDimension {
        public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
            // The factory builds one CustomDimension for each world and type it is called with.
            return CustomDimension::new;
        }
    }

    public static class CustomDimension extends Dimension {
        /**
         * Built on the first generator request and reused after that, so every generator from this
         * dimension shares one biome layer stack.
         */
        private BiomeProviderCustom biomeProviderCustom = null;
        public CustomDimension(World world, DimensionType type) {
            super(world, type, 0);
            this.field_76576_e = false;
        }

        @OnlyIn(Dist.CLIENT)
        public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
            // The components are fixed and ignore both arguments, so the returned vector never
            // changes with time.
            return new Vec3d(0.752941176471, 0.847058823529, 1.0);
        }

        @Override
        public ChunkGenerator<?> func_186060_c() {
            if (this.biomeProviderCustom == null)
                this.biomeProviderCustom = new BiomeProviderCustom(this.field_76579_a);
            // A new generator is made on each call; only the biome provider is shared between
            // them.
            return new ChunkProviderModded(this.field_76579_a, biomeProviderCustom);
        }

        public boolean func_76569_d() {
            return false;
        }

        public boolean func_76567_e() {
            return true;
        }

        @OnlyIn(Dist.CLIENT)
        public boolean func_76568_b(int x, int z) {
            return true;
        }

        @Override
        public SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
            // Sleeping is allowed at any position, with no check on the player or the block.
            return SleepResult.ALLOW;
        }

        @Nullable
        @Override
        public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
            // Returns null for every chunk and flag; because of @Nullable, callers must cope with
            // getting no position.
            return null;
        }

        @Nullable
        @Override
        public BlockPos func_206921_a(int x, int z, boolean checkValid) {
            // As above, no position is produced for any x and z.
            return null;
        }

        public boolean func_177500_n() {
            return false;
        }

        public float func_76563_a(long worldTime, float partialTicks) {
            // The 0.25 offset shifts the input so that worldTime 6000 gives 6000 / 24000 - 0.25 =
            // 0 before the helper is applied.
            double dayFraction = MathHelper.func_181162_h(worldTime / 24000.0D - 0.25D);
            double cosineCurve = 0.5D - Math.cos(dayFraction * Math.PI) / 2.0D;
            // Blends dayFraction with the cosine curve at a 2:1 weight. For example, dayFraction =
            // 0.5 gives cosineCurve = 0.5, which yields (1.0 + 0.5) / 3 = 0.5.
            return (float) (dayFraction * 2.0f + cosineCurve) / 3.0F;
        }

    }

    public static class ChunkProviderModded extends OverworldChunkGenerator {
        /**
         * Returned by the func_222530_f override, in place of the superclass value.
         */
        private static final int SEALEVEL = 63;
        public ChunkProviderModded(IWorld world, BiomeProvider provider) {
            // The anonymous settings override two methods to return the default states of two
            // vanilla blocks; all other settings keep the OverworldGenSettings behaviour.
            super(world, provider, new OverworldGenSettings() {
                public BlockState func_205532_l() {
                    return Blocks.field_150348_b.func_176223_P();
                }

                public BlockState func_205533_m() {
                    return Blocks.field_150432_aD.func_176223_P();
                }
            });
            this.field_222558_e.func_202423_a(5349);
        }

        @Override
        public int func_222530_f() {
            return SEALEVEL;
        }

        @Override
        public void func_203222_a(ServerWorld worldIn, boolean spawnHostileMobs, boolean spawnPeacefulMobs) {

        }
    }

    public static class BiomeLayerCustom implements IC0Transformer {
        public int func_202726_a(INoiseRandom context, int value) {
            // The incoming value is ignored. A random draw from the context, bounded by
            // dimensionBiomes.length, picks index 0 or 1 for the two biomes set in init, and the
            // chosen biome is then mapped to its registry int.
            return Registry.field_212624_m.func_148757_b(dimensionBiomes[context.func_202696_a(dimensionBiomes.length)]);
        }
    }

    public static class BiomeProviderCustom extends BiomeProvider {
        private Layer genBiomes;
        public BiomeProviderCustom(World world) {
            // The HashSet drops duplicates, so if both lookups returned the same Biome it appears
            // only once.
            super(new HashSet<>(Arrays.asList(dimensionBiomes)));
            // The layer stack is built once from the world seed, so the same seed always gives the
            // same biome map.
            this.genBiomes = getBiomeLayer(world.func_72905_C());
            for (Biome biome : field_226837_c_) {
                // Each biome in the provider's set gets a cave carver in the AIR carving stage,
                // applied with probability 0.14285715, about 1/7.
                biome.func_203609_a(GenerationStage.Carving.AIR, Biome.func_203606_a(new CaveWorldCarver(ProbabilityConfig::func_214645_a, 256) {
                    {
                        // Replaces the carver's block set with three blocks: the block of
                        // Blocks.field_150348_b and two blocks read from the biome through
                        // func_205401_q().func_215452_a(). Carving therefore depends on each
                        // biome's own blocks.
                        this.field_222718_j = ImmutableSet.of(Blocks.field_150348_b.func_176223_P().func_177230_c(), biome.func_205401_q().func_215452_a().func_204108_a().func_177230_c(), biome.func_205401_q().func_215452_a().func_204109_b().func_177230_c());
                    }
                }, new ProbabilityConfig(0.14285715F)));
            }
        }

        public Biome func_225526_b_(int x, int y, int z) {
            // The y coordinate is ignored, so the biome depends only on x and z.
            return this.genBiomes.func_215738_a(x, z);
        }

        private Layer getBiomeLayer(long seed) {

            // Every layer gets a context with the same seed but its own salt, so each layer draws
            // its own random sequence.
            LongFunction<IExtendedNoiseRandom<LazyArea>> contextFactory = salt -> new LazyAreaLayerContext(25, seed, salt);
            // The island layer is the root, and BiomeLayerCustom replaces each of its cells with a
            // random dimension biome.
            IAreaFactory<LazyArea> parentLayer = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1L));
            IAreaFactory<LazyArea> biomeLayer = new BiomeLayerCustom().func_202713_a(contextFactory.apply(200L), parentLayer);
            // Six zoom steps follow, with salts 1000 to 1005. Each ZoomLayer step doubles the
            // scale, so one biome cell ends up 2^6 = 64 units wide in the final layer.
            biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1000L), biomeLayer);
            biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1001L), biomeLayer);
            biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1002L), biomeLayer);
            biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1003L), biomeLayer);
            biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1004L), biomeLayer);
            biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1005L), biomeLayer);

            // Wraps the final factory so that lookups by x and z read the whole layer stack.
            return new Layer(biomeLayer);
        }
    }
}
