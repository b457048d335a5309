package net.fabricmc.api;

// Stand-in for Fabric Loader's Environment: marks what only exists in one environment.
public @interface Environment {
    EnvType value();
}
