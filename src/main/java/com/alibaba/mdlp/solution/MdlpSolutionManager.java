package com.alibaba.mdlp.solution;

import com.alibaba.mdlp.config.MdlpConfigurationManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class MdlpSolutionManager {
    /**
     * Holder idiom: the singleton is created lazily on first getInstance, and class initialization
     * makes that thread-safe.
     */
    static class Holder {
        private static MdlpSolutionManager instance = new MdlpSolutionManager();
    }
    public static MdlpSolutionManager getInstance() {
        return Holder.instance;
    }
    private ConcurrentMap<String, BaseSolution> solutions = new ConcurrentHashMap<String, BaseSolution>();

    public void init() {
        BaseSolution[] list = {
                new FileWriteSolution(),
                new ScreenCaptureSolution(),
                new ScreenShotSolution(),
                new ClipboardMonitorSolution(),
                new ShareSolution()
        };

        // Each solution is initialised before it is registered by name and as a configuration
        // listener. A repeated name replaces the earlier entry.
        for (int i = 0; i < list.length; i++) {
            final BaseSolution solution = list[i];
            solution.init();
            solutions.put(solution.getName(), solution);
            MdlpConfigurationManager.getInstance().registerConfigurationListener(solution);
        }
    }

    public void initServerSolution(){
        // Empty list, so this method currently registers nothing.
        BaseSolution[] list = {};
        for (int i = 0; i < list.length; i++) {
            final BaseSolution solution = list[i];
            solution.init();
            solutions.put(solution.getName(), solution);
            MdlpConfigurationManager.getInstance().registerConfigurationListener(solution);
        }
    }

    public BaseSolution getSolution(String name) {
        return solutions.get(name);
    }

    /**
     * Returns a copy, so callers cannot change the registry.
     */
    public Map getAllSolution() {
        Map<String, BaseSolution> tmpMap = new HashMap<String, BaseSolution>();
        tmpMap.putAll(solutions);
        return tmpMap;
    }
}
