/*
 * Solves a square linear system A x = b in place. solveLinear factors inputA into lower and upper
 * triangles with row pivoting and computes the determinant to detect a singular matrix. It then
 * runs forward and back substitution on column 0 of inputB. Every working value lives in a static
 * field, so one solve must finish before another starts. copyMatrix gives callers a separate copy,
 * which they need when A must survive the solve.
 */
package mellero.com.lite;

public class MatrixSolver {
    protected static double[][] matrixA;
    protected static double[][] matrixB;
    protected static double[][] matrixC;
    protected static double[][] solution;
    protected static double epsilonA;
    protected static double accumulatorF;
    protected static double accumulatorG;
    protected static double[] rowBuffer;
    protected static int loopIndex;
    protected static int size;
    protected static int swapIndex;
    protected static int innerIndex;
    protected static int pivotRow;
    protected static double maxPivot;
    protected static double candidate;
    protected static int[] permutation;
    protected static double determinant;

    static {
        matrixA = new double[1][1];
        matrixB = new double[1][1];
        matrixC = new double[1][1];
        solution = new double[1][1];
        epsilonA = 0.0;
        accumulatorF = 0.0;
        accumulatorG = 0.0;
        rowBuffer = new double[1];
        loopIndex = 0;
        size = 0;
        swapIndex = 0;
        innerIndex = 0;
        pivotRow = 0;
        maxPivot = 0.0;
        candidate = 0.0;
        permutation = new int[1];
        determinant = 0.0;
    }
    /**
     * Needs at least one row, and every row at least as long as the first; each copied row takes
     * only the first row's width.
     */
    protected static double[][] copyMatrix(double[][] matrixS) {
        double[][] copy = new double[matrixS.length][matrixS[0].length];
        int row = 0;
        while (row < matrixS.length) {
            int col = 0;
            while (col < matrixS[0].length) {
                copy[row][col] = matrixS[row][col];
                col++;
            }
            row++;
        }
        return copy;
    }
    // LU decomposition with partial pivoting; inputA is overwritten in place.
    // Sets GameEngine.solveFailed when the matrix is singular.
    protected static double[][] solveLinear(double[][] inputA, double[][] inputB) {
        // The size comes from the first row's width; inputA must have that many rows, and inputB
        // needs at least that many rows, each with a column 0.
        size = inputA[0].length;
        loopIndex = 0;
        swapIndex = 0;
        innerIndex = 0;
        pivotRow = 0;
        maxPivot = 0.0;
        candidate = 0.0;
        // The extra slot, permutation[size], counts row swaps, starting at size after the fill
        // below.
        if (permutation.length != size + 1) {
            permutation = new int[size + 1];
        }
        // solution is reallocated only when the size changes, so each call returns the same array.
        // Copy it before the next solve.
        if (solution.length != size) {
            solution = new double[size][1];
        }
        loopIndex = 0;
        while (loopIndex <= size) {
            permutation[loopIndex] = loopIndex;
            loopIndex++;
        }
        loopIndex = 0;
        while (loopIndex < size) {
            maxPivot = 0.0;
            pivotRow = loopIndex;
            innerIndex = loopIndex;
            while (innerIndex < size) {
                // Picks the row with the largest magnitude in this column at or below the
                // diagonal; on ties the earlier row is kept.
                candidate = Math.abs(inputA[innerIndex][loopIndex]);
                if (candidate > maxPivot) {
                    maxPivot = candidate;
                    pivotRow = innerIndex;
                }
                innerIndex++;
            }
            if (pivotRow != loopIndex) {
                swapIndex = permutation[loopIndex];
                permutation[loopIndex] = permutation[pivotRow];
                permutation[pivotRow] = swapIndex;
                // Whole row references are swapped, so the rows of the caller's inputA end up
                // reordered.
                rowBuffer = inputA[loopIndex];
                inputA[loopIndex] = inputA[pivotRow];
                inputA[pivotRow] = rowBuffer;
                permutation[size]++;
            }
            swapIndex = loopIndex + 1;
            while (swapIndex < size) {
                // The multiplier is stored where its zero would go, so inputA ends up holding L
                // below the diagonal, with a unit diagonal implied, and U on and above it.
                // Example: [[1,2],[3,4]] swaps rows, stores 1/3 at [1][0], and [1][1] becomes 2 -
                // (1/3)*4 = 2/3.
                inputA[swapIndex][loopIndex] = inputA[swapIndex][loopIndex] / inputA[loopIndex][loopIndex];
                innerIndex = loopIndex + 1;
                while (innerIndex < size) {
                    inputA[swapIndex][innerIndex] = inputA[swapIndex][innerIndex] - (inputA[swapIndex][loopIndex] * inputA[loopIndex][innerIndex]);
                    innerIndex++;
                }
                swapIndex++;
            }
            loopIndex++;
        }
        // The determinant is the product of U's diagonal; in the example 3 * 2/3 = 2.
        determinant = inputA[0][0];
        int diagIdx = 1;
        while (diagIdx < size) {
            determinant *= inputA[diagIdx][diagIdx];
            diagIdx++;
        }
        // Subtracting the starting value size leaves the swap count; one swap is odd, so the
        // example gives -2, matching 1*4 - 2*3.
        if ((permutation[size] - size) % 2 != 0) {
            determinant = -determinant;
        }
        // An exact zero, or the NaN that a zero pivot column leaves, counts as singular. On
        // failure solution still holds the previous values, and solveFailed is not reset here.
        if (!(Math.abs(determinant) > 0.0)) {
            GameEngine.solveFailed = true;
            return solution;
        } else {
            loopIndex = 0;
            while (loopIndex < size) {
                // Forward substitution with L, taking b's entries in the pivoted row order through
                // permutation.
                solution[loopIndex][0] = inputB[permutation[loopIndex]][0];
                innerIndex = 0;
                while (innerIndex < loopIndex) {
                    solution[loopIndex][0] = solution[loopIndex][0] - (inputA[loopIndex][innerIndex] * solution[innerIndex][0]);
                    innerIndex++;
                }
                loopIndex++;
            }
            // Back substitution with U, dividing by each diagonal entry, which the determinant
            // check has shown to be nonzero.
            loopIndex = size - 1;
            while (loopIndex >= 0) {
                innerIndex = loopIndex + 1;
                while (innerIndex < size) {
                    solution[loopIndex][0] = solution[loopIndex][0] - (inputA[loopIndex][innerIndex] * solution[innerIndex][0]);
                    innerIndex++;
                }
                solution[loopIndex][0] = solution[loopIndex][0] / inputA[loopIndex][loopIndex];
                loopIndex--;
            }
            return solution;
        }
    }
}
