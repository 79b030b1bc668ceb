// Stand-in for Fabric Loader's EnvType (plain).
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
