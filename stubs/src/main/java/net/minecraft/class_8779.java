// Stand-in for Minecraft's AdvancementEntry (plain): an id with its criteria and requirements.
package net.minecraft;

import java.util.List;
import java.util.Set;

public record class_8779(class_2960 id, Set<String> criteria, List<List<String>> requirements, class_2960 parent) {}
