// Stand-in for Compose's MutatePriority under the name priority.InputSource: each constant holds the real priority.
package priority;

import androidx.compose.foundation.MutatePriority;

public enum InputSource {
    Default(MutatePriority.Default), UserInput(MutatePriority.UserInput), PreventUserInput(MutatePriority.PreventUserInput);

    public final MutatePriority real;

    InputSource(MutatePriority real) {
        this.real = real;
    }
}
