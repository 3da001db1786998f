/*
 * Holds four parallel arrays of one length, fixed in the constructor, so index i in each refers to
 * the same cell; callers read and write the public fields directly.
 */
package bm.mg;

final class Buffers {
    public Buffers(int Z_Size) {
        size_i = Z_Size;

        // A negative Z_Size makes these allocations throw NegativeArraySizeException, and zero
        // gives empty arrays.
        data_i = new int[Z_Size];
        counts_i = new int[Z_Size];
        data_b = new boolean[Z_Size];
        checks_b = new boolean[Z_Size];

        for (int i  = 0; i < Z_Size; i++) {
            counts_i[i] = 0;
            data_b[i] = false;
            checks_b[i] = false;
        }
    }

    public int size_i = 0;           // размер данных
    public int[] data_i = null;      // порядковые номера ячеек данных
    public int[] counts_i = null;    // соответствующие им счетчики
    public boolean[] data_b = null;  // поле запретов
    public boolean[] checks_b = null; // сервисное
}
