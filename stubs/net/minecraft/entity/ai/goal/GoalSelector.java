// Stand-in for Minecraft 1.15.2's GoalSelector: its goals with their priorities.
package net.minecraft.entity.ai.goal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class GoalSelector {
	private final Map<Goal, Integer> goals = new LinkedHashMap<>();

	public void func_75776_a(int priority, Goal task) {
		goals.put(task, priority);
	}

	public Map<Goal, Integer> getGoals() {
		return Collections.unmodifiableMap(goals);
	}
}
