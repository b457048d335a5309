package net.fabricmc.loader;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import dev.saperate.elementals.Elementals;
import dev.saperate.elementals.data.Bender;
import dev.saperate.elementals.elements.Ability;
import dev.saperate.elementals.elements.Element;
import dev.saperate.elementals.misc.BlockRestoreManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1530;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Stand-in for Fabric Loader: reads fabric.mod.json and its mixin configs, runs @Inject(at HEAD) handlers when a stand-in
// target method starts, calls the entrypoints, starts the server (and client), then plays the player from typed commands.
public final class Knot {
    static final String USAGE = "usage: setblock X Y Z ID | block X Y Z | tp X Y Z [YAW PITCH] | summon X Y Z [mob|item|painting] | give ID | use"
            + " | tooltip | element ID | upgrade NAME...|all | sneak on|off | chi N | key 1|2|3 | left|right|middle press|release | tick [N]"
            + " | gamerule NAME true|false | tab | loot ID | state";
    static final Map<String, List<Method>> HEAD = new HashMap<>();
    static MinecraftServer server;
    static class_3218 world;
    static class_3222 player;
    static Bender bender;

    /**
     * Unlike Fabric Loader, which hands control to the game, main then reads commands from
     * standard input until it ends; a blank line is skipped, and an unknown or malformed command
     * prints USAGE.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        boolean client = args.length > 0 && args[0].equals("client");
        JsonObject mod = read("fabric.mod.json");
        class_2561.LANG.putAll(new Gson().fromJson(reader("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"), new TypeToken<Map<String, String>>() {}));
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            String environment = config.isJsonObject() ? config.getAsJsonObject().get("environment").getAsString() : "*";
            if (environment.equals("*") || environment.equals(client ? "client" : "server")) {
                loadMixins(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString(), client);
            }
        }
        new Elementals().onInitialize();
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) create(entrypoint.getAsString())).onInitialize();
        }
        if (client) {
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) create(entrypoint.getAsString())).onInitializeClient();
            }
        }
        server = new MinecraftServer();
        server.method_3735();
        world = server.world;
        player = server.player;
        bender = Bender.getBender(player);
        if (client) new class_310().method_1514();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                if (!words[0].isEmpty() && !command(words)) System.out.println(USAGE);
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                System.out.println(USAGE);
            }
        }
    }

    static Reader reader(String resource) { return new InputStreamReader(Knot.class.getClassLoader().getResourceAsStream(resource)); }

    static JsonObject read(String resource) { return new Gson().fromJson(reader(resource), JsonObject.class); }

    static Object create(String className) throws ReflectiveOperationException {
        var constructor = Class.forName(className).getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    /** Registers the HEAD injections of a mixin config's mixins for this environment; @Mixin is only in the class file. */
    @SuppressWarnings("unchecked")
    static void loadMixins(String configName, boolean client) throws Exception {
        JsonObject config = read(configName);
        for (String list : List.of("mixins", client ? "client" : "server")) {
            if (!config.has(list)) continue;
            for (JsonElement name : config.getAsJsonArray(list)) {
                String className = config.get("package").getAsString() + "." + name.getAsString();
                ClassNode node = new ClassNode();
                new ClassReader(Knot.class.getClassLoader().getResourceAsStream(className.replace('.', '/') + ".class")).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.invisibleAnnotations) {
                    if (!annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) continue;
                    // Only the class literals in @Mixin's value are read, so targets given as
                    // strings are not applied, unlike Mixin.
                    for (Type target : (List<Type>) annotation.values.get(annotation.values.indexOf("value") + 1)) {
                        for (Method handler : Class.forName(className).getDeclaredMethods()) {
                            Inject inject = handler.getAnnotation(Inject.class);
                            // Only @Inject handlers whose first At is HEAD are kept; every other
                            // injection point Mixin supports is ignored.
                            if (inject == null || !inject.at()[0].value().equals("HEAD")) continue;
                            for (String method : inject.method()) {
                                HEAD.computeIfAbsent(target.getClassName() + "." + method, key -> new ArrayList<>()).add(handler);
                            }
                        }
                    }
                }
            }
        }
    }

    /** Called first thing by a stand-in target method: runs the handlers injected at its HEAD, @Shadow fields copied in. */
    public static void head(Object target, String method, CallbackInfo info, Object... args) {
        // Handlers are found by the target's exact runtime class name, so a mixin on a superclass
        // does not run for a subclass instance, unlike Mixin, which patches the method the
        // subclass inherits.
        for (Method handler : HEAD.getOrDefault(target.getClass().getName() + "." + method, List.of())) {
            try {
                // Each call makes a fresh mixin instance, where Mixin merges the handler into the
                // target so it runs on the target itself.
                Object mixin = create(handler.getDeclaringClass().getName());
                for (Field field : handler.getDeclaringClass().getDeclaredFields()) {
                    // A @Shadow field gets a copy of the target's public field of that name, so
                    // writes in the handler don't reach the target, unlike Mixin, where a shadow
                    // is the target's own field.
                    if (field.isAnnotationPresent(Shadow.class)) field.set(mixin, target.getClass().getField(field.getName()).get(target));
                }
                Object[] all = Arrays.copyOf(args, args.length + 1);
                all[args.length] = info;
                handler.setAccessible(true);
                System.out.println("mixin " + handler.getDeclaringClass().getSimpleName() + "." + handler.getName() + " at HEAD of " + method);
                handler.invoke(mixin, all);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static class_2338 pos(String[] words) {
        return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    static String name(Object ability) { return ability == null ? "none" : ability.getClass().getSimpleName(); }

    static boolean command(String[] words) {
        class_1799 held = player.method_5998(class_1268.MAIN_HAND);
        switch (words[0]) {
            case "setblock" -> {
                world.method_8501(pos(words), new class_2680(words[4]));
                System.out.println("block " + pos(words) + " is " + words[4]);
            }
            case "block" -> System.out.println("block " + pos(words) + " is " + world.method_8320(pos(words)));
            case "tp" -> {
                player.setPos(new class_243(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
                player.method_18799(new class_243(0, 0, 0));
                if (words.length > 4) {
                    player.yaw = Float.parseFloat(words[4]);
                    player.pitch = Float.parseFloat(words[5]);
                }
                System.out.println(player + " yaw " + player.yaw + " pitch " + player.pitch);
            }
            case "summon" -> {
                double x = Double.parseDouble(words[1]), y = Double.parseDouble(words[2]), z = Double.parseDouble(words[3]);
                class_1297 entity = switch (words.length > 4 ? words[4] : "mob") {
                    case "mob" -> new class_1309(world, "mob", x, y, z);
                    case "item" -> new class_1542(world, x, y, z);
                    case "painting" -> new class_1530(world, x, y, z);
                    default -> null;
                };
                if (entity == null) return false;
                world.method_8649(entity);
            }
            case "give" -> {
                class_1792 item = class_7923.field_41178.get(class_2960.of(words[1]));
                if (item == null) return false;
                player.method_31548().main[0] = new class_1799(item, 1);
                System.out.println("holding " + item + " x1, max stack " + item.maxCount);
            }
            case "use" -> System.out.println("use " + held + ": " + server.interactionManager.method_14256(player, world, held, class_1268.MAIN_HAND));
            case "tooltip" -> {
                if (held.item == null) return false;
                List<class_2561> tooltip = new ArrayList<>();
                held.item.method_7851(held, world, tooltip, null);
                System.out.println(held.item.getName().getString());
                tooltip.forEach(line -> System.out.println("  " + line.getString()));
            }
            case "element" -> {
                Element element = Element.getElement(words[1]);
                if (element == null) return false;
                if (!bender.addElement(element, true)) bender.element = element;
                System.out.println("element " + element + ": " + element.abilities.size() + " abilities, keys " + element.bound.stream().map(Knot::name).toList());
            }
            case "upgrade" -> {
                if (bender.element == null) return false;
                List<String> names = words[1].equals("all") ? bender.element.root.all().stream().map(upgrade -> upgrade.name).toList()
                        : Arrays.asList(words).subList(1, words.length);
                for (String upgrade : names) {
                    boolean unlocked = bender.plrData.canUseUpgrade(upgrade) || bender.plrData.unlock(bender.element.root, upgrade);
                    System.out.println(unlocked ? "unlocked " + upgrade : "can't unlock " + upgrade + ": not in " + bender.element + "'s tree, or its parent is locked");
                }
            }
            case "sneak" -> {
                if (!words[1].matches("on|off")) return false;
                player.sneaking = words[1].equals("on");
                System.out.println("sneaking " + player.sneaking);
            }
            case "chi" -> {
                bender.chi = Float.parseFloat(words[1]);
                System.out.println("chi " + bender.chi);
            }
            case "key" -> {
                if (bender.element == null) return false;
                Ability ability = bender.element.bound.get(Integer.parseInt(words[1]) - 1);
                ability.onCall(bender, 0);
                System.out.println("key " + words[1] + " " + name(ability) + ": current ability " + name(bender.currAbility) + ", chi " + bender.chi);
            }
            case "left", "right", "middle" -> {
                if (!words[1].matches("press|release")) return false;
                boolean started = words[1].equals("press");
                Ability ability = bender.currAbility;
                if (ability != null && words[0].equals("left")) ability.onLeftClick(bender, started);
                if (ability != null && words[0].equals("right")) ability.onRightClick(bender, started);
                if (ability != null && words[0].equals("middle")) ability.onMiddleClick(bender, started);
                System.out.println(words[0] + " " + words[1] + " on " + name(ability) + ": current ability " + name(bender.currAbility));
            }
            case "tick" -> {
                int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < ticks; i++) {
                    if (bender.currAbility != null) bender.currAbility.onTick(bender);
                    world.tick();
                    BlockRestoreManager.tick(world);
                }
                System.out.println("ticked " + ticks + ": current ability " + name(bender.currAbility) + ", chi " + bender.chi);
            }
            case "gamerule" -> {
                if (!words[2].matches("true|false")) return false;
                world.method_8450().rules.put(words[1], Boolean.parseBoolean(words[2]));
                System.out.println("gamerule " + words[1] + " " + words[2]);
            }
            case "tab" -> {
                FabricItemGroupEntries entries = new FabricItemGroupEntries();
                ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(listener -> listener.modifyEntries(entries));
                System.out.println("Tools tab: " + entries.items);
            }
            case "loot" -> {
                class_52 table = server.lootTables.get(class_2960.of(words[1]));
                System.out.println(table == null ? "no loot table " + words[1] : words[1] + ": " + table);
            }
            case "state" -> {
                System.out.println(player + " fall " + player.field_6017 + " chi " + bender.chi + " ability " + name(bender.currAbility)
                        + " element " + bender.element + " elements " + bender.elements + " upgrades " + bender.plrData.upgrades
                        + " holding " + held + " inventory " + player.method_31548() + " sneaking " + player.sneaking);
                world.entities.stream().filter(entity -> entity != player).forEach(System.out::println);
            }
            default -> {
                return false;
            }
        }
        return true;
    }
}
