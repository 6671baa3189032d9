package net.minecraftforge.fml.common.event;

/** Stand-in for Forge's init event (the host, not served here): carries nothing the mod reads. */
public class FMLInitializationEvent {
}
